/*
 * Getter/setter bean for the server's WeChat order; PayManager reads only the nested DataBean's
 * six strings into a PayReq and takes the app id from MyApplication instead.
 */
package pay;

/** The WeChat pay order (the server's pay_data) that PayManager turns into a PayReq. */
public class WeChatPayBean {
    /**
     * PayManager.pay requires this to be set before it is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Fields map one to one onto PayReq: partnerid to partnerId, prepayid to prepayId, noncestr to
     * nonceStr, timestamp to timeStamp, packageX to packageValue and sign to sign.
     */
    public static class DataBean {
        private String partnerid;
        private String noncestr;
        private String prepayid;
        /**
         * Kept as a String and copied unchanged into PayReq.timeStamp.
         */
        private String timestamp;
        private String packageX;
        private String sign;

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getPackageX() {
            return packageX;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}

/*
 * Holds a purchase reply: DataBean carries the pay_type switch and a PayDataBean with the payment
 * fields that type selects. Gson fills fields by name, so each field name must match its JSON key.
 */
package com.PrineTix.AboveStramer2.game_four.bean;

import com.google.gson.annotations.SerializedName;

/** Answer of a purchase (VIP, daily limit): pay_type 1 Alipay (body), else WeChat pay fields. */
public class UserShareCoinChargeBean {
    private String code;
    private String message;
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private int pay_type;
        private PayDataBean pay_data;

        public int getPay_type() { return pay_type; }
        public PayDataBean getPay_data() { return pay_data; }
    }

    public static class PayDataBean {
        private String body;
        private String partnerid;
        private String noncestr;
        private String prepayid;
        private String timestamp;
        /**
         * package is a Java keyword, so the field takes another name and this annotation maps it
         * back to the JSON key package.
         */
        @SerializedName("package")
        private String packageX;
        private String sign;

        public String getBody() { return body; }
        public String getPartnerid() { return partnerid; }
        public String getNoncestr() { return noncestr; }
        public String getPrepayid() { return prepayid; }
        public String getTimestamp() { return timestamp; }
        public String getPackageX() { return packageX; }
        public String getSign() { return sign; }
    }
}

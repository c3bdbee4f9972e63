/*
 * Both pay entry points do one job: start the provider's payment and report the outcome to the
 * PayListener singleton, which relays it to every registered PayResultListener. Alipay's call
 * waits for its flow to end, so it runs on a worker thread and the result is posted back with
 * runOnUiThread. WeChat is handed the request and returns at once, so the only outcome reported
 * from this class is a failed send.
 */
package pay;

import android.app.Activity;

import com.PrineTix.AboveStramer2.MyApplication;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

import sdk.PayListener;

/** Starts a payment (1 WeChat, 2 Alipay); the result goes to PayListener. */
public class PayManager {
    private final Activity activity;

    private PayManager(Activity activity) {
        this.activity = activity;
    }

    // a new one per call, so that no activity is kept after it closes
    public static PayManager getInstance(Activity activity) {
        return new PayManager(activity);
    }

    /** Alipay (type 2): the order string is paid on a background thread; the result comes back on the main thread. */
    public void pay(int type, String body) {
        // A new thread per payment; the activity passed to getInstance must stay usable until
        // runOnUiThread posts the result.
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(body, true);
            String status = result.get("resultStatus");
            activity.runOnUiThread(() -> {
                // 9000 is reported as success and 6001 as cancel; any other status, including a
                // missing one (null), is reported as an error.
                if ("9000".equals(status)) {
                    PayListener.getInstance().notifySuccess();
                } else if ("6001".equals(status)) {
                    PayListener.getInstance().notifyCancel();
                } else {
                    PayListener.getInstance().notifyError();
                }
            });
        }).start();
    }

    /** WeChat (type 1): hands the order to WeChat; if it can't be sent (WeChat missing) the pay fails. */
    public void pay(int type, WeChatPayBean bean, IWXAPI api) {
        // The bean's data must be set; a bean without it throws NullPointerException at the first
        // getter below.
        WeChatPayBean.DataBean data = bean.getData();
        PayReq req = new PayReq();
        req.appId = MyApplication.WX_APP_ID;
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayid();
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        req.packageValue = data.getPackageX();
        req.sign = data.getSign();
        // sendReq returning false means WeChat never received the order, so the error is reported
        // right away and no PayReq is outstanding.
        if (!api.sendReq(req)) {
            PayListener.getInstance().notifyError();
        }
    }
}

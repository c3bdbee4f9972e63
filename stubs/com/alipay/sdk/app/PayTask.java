// Stand-in for the Alipay SDK's PayTask (billing): every payment answers "6001" (cancelled, unpaid)
// unless a test's own call to setNextResultStatus set another status for the next payment.
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static String nextResultStatus;

    public PayTask(Activity activity) {
    }

    /** For tests: the status of the next payV2 call only. */
    public static void setNextResultStatus(String status) {
        nextResultStatus = status;
    }

    /**
     * Shows no payment screen and ignores showLoading, unlike Alipay's, which blocks while the
     * user pays.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = nextResultStatus != null ? nextResultStatus : "6001";
        nextResultStatus = null;
        Log.i("PayTask", "payV2 " + orderInfo + " -> " + status);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("memo", "6001".equals(status) ? "用户取消" : "");
        result.put("result", "");
        return result;
    }
}

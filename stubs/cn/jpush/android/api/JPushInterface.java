// Stand-in for the JPush client's JPushInterface: a report is logged and the last one kept for tests.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    private static String lastMsgId;
    private static byte lastWhichPushSDK;

    /**
     * Unlike JPush, nothing is sent to its servers.
     */
    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
        Log.i("JPushInterface", "reportNotificationOpened " + msgId + " sdk " + whichPushSDK);
        lastMsgId = msgId;
        lastWhichPushSDK = whichPushSDK;
    }

    public static String lastMsgId() {
        return lastMsgId;
    }

    public static byte lastWhichPushSDK() {
        return lastWhichPushSDK;
    }
}

/*
 * init makes the manager once and keeps it across later calls. get answers null until init has
 * run, which MyApplication.onCreate does.
 */
package allbase.utils;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;

/** Holds the ad SDK's manager, made once by init. */
public class TTAdManagerHolder {
    private static TTAdManager manager;

    public static void init(Context context) {
        if (manager == null) {
            manager = new TTAdManager();
        }
    }

    public static TTAdManager get() {
        return manager;
    }
}

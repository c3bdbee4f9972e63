/*
 * Static helpers that read app-wide state from MyApplication.
 */
package com.PrineTix.AboveStramer2;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {

    /** True while the server's is_show is "1" (MyApplication's system state 1). */
    public static boolean isApproved() {
        // systemState starts at 0, so this is false until something sets it to 1.
        return MyApplication.getSystemState() == 1;
    }

    public static String getVersionName() {
        Context context = MyApplication.getInstance();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // A failure to find this app's own package gives an empty name instead of an
            // exception.
            return "";
        }
    }
}

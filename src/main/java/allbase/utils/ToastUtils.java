/*
 * Shows short toasts on the application context, so no activity is needed; call from a thread with
 * a looper, such as the main thread.
 */
package allbase.utils;

import android.widget.Toast;

import com.PrineTix.AboveStramer2.MyApplication;

public class ToastUtils {

    public static void info(String msg) {
        showToast(msg);
    }

    public static void showToast(String msg) {
        Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}

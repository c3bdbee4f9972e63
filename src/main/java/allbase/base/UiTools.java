/*
 * Keeps one ProgressDialog per UiTools, made on the first show and reused after that; show and
 * shut do nothing when the dialog is already in that state.
 */
package allbase.base;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Shows and shuts a progress dialog on the given (activity) context.
 */
public class UiTools {
    private final Context context;
    private ProgressDialog progressDialog;

    public UiTools(Context context) {
        this.context = context;
    }

    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void shutProgressDialog() {
        // Before the first show there is no dialog, so an early shut does nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}

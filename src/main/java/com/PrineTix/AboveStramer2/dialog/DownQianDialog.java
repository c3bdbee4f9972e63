/*
 * A bare platform Dialog with no layout or buttons of its own.
 */
package com.PrineTix.AboveStramer2.dialog;

import android.app.Dialog;
import android.content.Context;

public class DownQianDialog extends Dialog {
    public DownQianDialog(Context context) {
        super(context);
    }
}

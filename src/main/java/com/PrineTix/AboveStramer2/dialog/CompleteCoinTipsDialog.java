/*
 * Confirmation after coins are put into the dividend pool: a fixed message and one button that
 * only closes the dialog, reporting nothing back.
 */
package com.PrineTix.AboveStramer2.dialog;

import android.content.Context;

import com.PrineTix.AboveStramer2.R;
import com.PrineTix.AboveStramer2.net.AllView;

/** Tells that the coins were put in. */
public class CompleteCoinTipsDialog extends SimpleDialog {

    public CompleteCoinTipsDialog(Context context, AllView allView) {
        super(context);
        tvMsg.setText("投入成功！分红币已投入分红池");
        button(R.id.btnDialog1, "知道了", v -> dismiss());
    }
}

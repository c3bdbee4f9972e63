/*
 * Shared base that inflates dialog_simple without a title bar and exposes its text, picture and
 * number views to subclasses. Subclasses fill those views and wire buttons through button before
 * showing.
 */
package com.PrineTix.AboveStramer2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.PrineTix.AboveStramer2.R;

/**
 * Base of the small dialogs: the shared layout dialog_simple with a text, a picture, a number
 * field and two buttons; a subclass shows the parts it uses.
 */
public class SimpleDialog extends Dialog {
    protected TextView tvMsg;
    protected ImageView ivPic;
    protected EditText etNum;

    public SimpleDialog(Context context) {
        super(context);
        // Must come before setContentView; the platform rejects window features once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_simple);
        tvMsg = findViewById(R.id.tvDialogMsg);
        ivPic = findViewById(R.id.ivDialogPic);
        etNum = findViewById(R.id.etDialogNum);
    }

    /** Shows the button (R.id.btnDialog1 or 2) with its word; a tap runs the listener. */
    protected Button button(int id, String text, View.OnClickListener listener) {
        // The Button is returned so callers can chain more changes, as IncreaseAmountDialog does
        // with setEnabled; a later call with the same id replaces the text and the listener.
        Button button = findViewById(id);
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(listener);
        return button;
    }
}

/*
 * Reusable pay-channel chooser. The action given at construction is passed back as data, together
 * with the mark of whichever channel is picked, so one AllView can tell which purchase is being
 * paid.
 */
package com.PrineTix.AboveStramer2.dialog;

import android.content.Context;

import com.PrineTix.AboveStramer2.R;
import com.PrineTix.AboveStramer2.net.AllView;

/**
 * Picks the pay channel: calls back "pay_type_1" (Alipay) or "pay_type_2" (WeChat) with the action;
 * the number goes to the server as pay_type, whose answer pays type 1 through Alipay.
 */
public class PayTypeDialogNew extends SimpleDialog {
    private final AllView allView;
    private final String action;

    public PayTypeDialogNew(Context context, AllView allView, String action) {
        super(context);
        this.allView = allView;
        this.action = action;
    }

    /**
     * Buttons are wired here rather than in the constructor, so nothing is set up until this is
     * called; calling it again rewires the same buttons.
     */
    public void showDilog() {
        tvMsg.setText("选择支付方式");
        button(R.id.btnDialog1, "支付宝支付", v -> pick("pay_type_1"));
        button(R.id.btnDialog2, "微信支付", v -> pick("pay_type_2"));
        show();
    }

    /**
     * Dismisses before calling back; the action travels as data and the channel as the mark.
     */
    private void pick(String mark) {
        dismiss();
        allView.callBack(action, mark);
    }
}

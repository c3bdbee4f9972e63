/*
 * Number-entry SimpleDialog: the typed count is checked against 1..max before anything is
 * reported, and the second button asks to raise the limit instead.
 */
package com.PrineTix.AboveStramer2.dialog;

import allbase.utils.ToastUtils;

import android.content.Context;
import android.view.View;

import com.PrineTix.AboveStramer2.R;
import com.PrineTix.AboveStramer2.net.AllView;

/** Puts 1..max dividend coins in: calls back "toubi" with the number; "add" asks to raise the limit. */
public class PutRedPackCoinDialog extends SimpleDialog {

    public PutRedPackCoinDialog(Context context, AllView allView, int max) {
        super(context);
        tvMsg.setText("投入分红币(本次最多" + max + "枚)");
        etNum.setVisibility(View.VISIBLE);
        // Starts at the smallest valid count, or at 0 when nothing can be put in.
        etNum.setText(max > 0 ? "1" : "0");
        button(R.id.btnDialog1, "确定投入", v -> {
            int num;
            try {
                num = Integer.parseInt(etNum.getText().toString());
            } catch (NumberFormatException e) {
                num = 0;
            }
            // With max 5, an input of 7 or 0 shows the range hint and keeps the dialog open; with
            // max 0 every input fails, and the hint asks the user to raise the limit.
            if (num < 1 || num > max) {
                ToastUtils.info(max > 0 ? "请输入1-" + max + "之间的数量" : "可投入数量不足，请提升额度");
                return;
            }
            dismiss();
            allView.callBack(num, "toubi");
        });
        button(R.id.btnDialog2, "提升额度", v -> {
            dismiss();
            allView.callBack(null, "add");
        });
    }
}

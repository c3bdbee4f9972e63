/*
 * Two-choice red packet dialog: each button dismisses first and then reports its mark to AllView
 * with no data, leaving the real opening to the receiver. The message is built only when
 * show(amount) is called.
 */
package com.PrineTix.AboveStramer2.dialog;

import android.content.Context;

import com.PrineTix.AboveStramer2.R;
import com.PrineTix.AboveStramer2.net.AllView;

/** The register red packet: "openRegRedpack" opens it, "openDoubleRegRedpack" opens it doubled after a video. */
public class DoubledOpenRedPackDialog extends SimpleDialog {
    /**
     * Fixed at construction, while the doubled amount is passed anew to each show call.
     */
    private final String withdrawNum;

    public DoubledOpenRedPackDialog(Context context, AllView allView, String withdrawNum) {
        super(context);
        this.withdrawNum = withdrawNum;
        button(R.id.btnDialog1, "直接领取", v -> {
            dismiss();
            allView.callBack(null, "openRegRedpack");
        });
        button(R.id.btnDialog2, "看视频翻倍领取", v -> {
            dismiss();
            allView.callBack(null, "openDoubleRegRedpack");
        });
    }

    public void show(String amount) {
        // With amount "1.20" and withdrawNum "5.00" the text reads 看视频翻倍可得 ¥1.20元, then 再领
        // ¥5.00元可提现 on a second line.
        tvMsg.setText("看视频翻倍可得 ¥" + amount + "元\n再领 ¥" + withdrawNum + "元可提现");
        show();
    }
}

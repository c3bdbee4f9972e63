/*
 * Two-button SimpleDialog for raising the coin limit. Both buttons dismiss and then report a mark
 * with no data, and the video option shows the remaining count passed in.
 */
package com.PrineTix.AboveStramer2.dialog;

import android.content.Context;

import com.PrineTix.AboveStramer2.R;
import com.PrineTix.AboveStramer2.net.AllView;

/** Raises the coin limit: "ad" by a video (while videoTimes are left) or "buy" by paying. */
public class IncreaseAmountDialog extends SimpleDialog {

    public IncreaseAmountDialog(Context context, AllView allView, int videoTimes) {
        super(context);
        tvMsg.setText("提升投入额度");
        // With videoTimes 3 the label ends (剩余3次); at 0 or below it says today's videos are used
        // up, and the returned Button is disabled.
        button(R.id.btnDialog1, videoTimes > 0 ? "看视频提升额度(剩余" + videoTimes + "次)" : "今日视频次数已用完", v -> {
            dismiss();
            allView.callBack(null, "ad");
        }).setEnabled(videoTimes > 0);
        button(R.id.btnDialog2, "购买额度", v -> {
            dismiss();
            allView.callBack(null, "buy");
        });
    }
}

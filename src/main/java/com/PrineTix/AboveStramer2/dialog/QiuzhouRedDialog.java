/*
 * Result popup after a red packet is claimed; one button closes it.
 */
package com.PrineTix.AboveStramer2.dialog;

import android.content.Context;

import com.PrineTix.AboveStramer2.R;

/**
 * 领取红包后显示所得金额的弹窗
 */
public class QiuzhouRedDialog extends SimpleDialog {

    public QiuzhouRedDialog(Context context) {
        super(context);
        button(R.id.btnDialog1, "确定", v -> dismiss());
    }

    /**
     * 显示所得金额（元）
     */
    public void setMsg(String msg) {
        // msg is only the amount; the prefix and the 元 unit are added here, and the dialog shows
        // at once.
        tvMsg.setText("恭喜获得 " + msg + "元");
        show();
    }
}

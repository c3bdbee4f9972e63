/*
 * Tells the user which WeChat official account to follow; one button closes it.
 */
package com.PrineTix.AboveStramer2.dialog;

import android.content.Context;

import com.PrineTix.AboveStramer2.R;

/** Names the official account to follow. */
public class WxCodeDialog extends SimpleDialog {

    public WxCodeDialog(Context context) {
        super(context);
        button(R.id.btnDialog1, "知道了", v -> dismiss());
    }

    /**
     * The account name is given at show time; the message is filled just before showing.
     */
    public void showDilog(String name) {
        tvMsg.setText("微信搜索并关注公众号：" + name + "\n关注后领取分红币*1");
        show();
    }
}

/*
 * Single-button SimpleDialog promoting the accelerator card; tapping buy closes the dialog and
 * then reports "toBuy" with no data to the given AllView, which decides what buying does.
 */
package com.PrineTix.AboveStramer2.dialog;

import android.content.Context;

import com.PrineTix.AboveStramer2.R;
import com.PrineTix.AboveStramer2.net.AllView;

/** Offers the VIP accelerator card; the buy button calls back "toBuy". */
public class BuyAcceleratorCardDialog extends SimpleDialog {

    public BuyAcceleratorCardDialog(Context context, AllView allView) {
        super(context);
        tvMsg.setText("开通加速卡，每邀请1个好友获得2枚分红币");
        button(R.id.btnDialog1, "立即购买", v -> {
            dismiss();
            allView.callBack(null, "toBuy");
        });
    }
}

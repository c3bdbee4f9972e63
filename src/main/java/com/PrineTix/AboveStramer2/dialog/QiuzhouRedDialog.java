package com.PrineTix.AboveStramer2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.PrineTix.AboveStramer2.R;

/**
 * 领取红包后显示所得金额的弹窗
 */
public class QiuzhouRedDialog extends Dialog {
    private TextView redMoneyTxt;

    public QiuzhouRedDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_qiuzhou_red);
        redMoneyTxt = findViewById(R.id.red_money_txt);
        findViewById(R.id.red_ok_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 显示所得金额（元）
     */
    public void setMsg(String msg) {
        redMoneyTxt.setText(msg + "元");
        show();
    }
}

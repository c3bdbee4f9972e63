/*
 * Fills SimpleDialog's message and image views with the account name and a bundled QR image. Its
 * one button writes that image as a PNG into the app's files directory. Only when the write
 * succeeds does it close the dialog and notify allView.
 */
package com.PrineTix.AboveStramer2.game_four.dialog;

import allbase.utils.ToastUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.PrineTix.AboveStramer2.R;
import com.PrineTix.AboveStramer2.dialog.SimpleDialog;
import com.PrineTix.AboveStramer2.net.AllView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Shows the official account and its QR code; saving the code calls back "savePicSuccess". */
public class AttentionWxDialog extends SimpleDialog {

    public AttentionWxDialog(Context context, AllView allView, String wxName) {
        super(context);
        tvMsg.setText("关注微信公众号：" + wxName + "\n保存二维码，在微信中扫码关注");
        ivPic.setVisibility(View.VISIBLE);
        ivPic.setImageResource(R.mipmap.icon_wx_qrcode);
        button(R.id.btnDialog1, "保存二维码", v -> {
            // Decodes the bundled resource again instead of reading ivPic, so the saved file does
            // not depend on how ivPic displays it.
            Bitmap code = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_wx_qrcode);
            // The fixed name means each save overwrites the previous file; try-with-resources
            // closes the stream on both paths.
            try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), "wx_qrcode.png"))) {
                code.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                ToastUtils.info("保存失败");
                // Returning here keeps the dialog open and skips the callback.
                return;
            }
            ToastUtils.info("二维码已保存");
            dismiss();
            allView.callBack(null, "savePicSuccess");
        });
    }
}

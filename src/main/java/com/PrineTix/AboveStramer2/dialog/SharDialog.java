/*
 * Share popup that reveals the picture slot of the shared layout, loads the image with
 * GlideManager, and copies the link to the clipboard on request.
 */
package com.PrineTix.AboveStramer2.dialog;

import allbase.utils.GlideManager;
import allbase.utils.ToastUtils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.PrineTix.AboveStramer2.R;

/** Shows the share picture and link, with a button that copies the link. */
public class SharDialog extends SimpleDialog {
    /**
     * Kept so that the copy button, wired in the constructor, copies the link given to the latest
     * showUrl.
     */
    private String url;

    public SharDialog(Context context) {
        super(context);
        ivPic.setVisibility(View.VISIBLE);
        button(R.id.btnDialog1, "复制链接", v -> {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip is plain text labelled "url", and it replaces whatever the clipboard held.
            clipboard.setPrimaryClip(ClipData.newPlainText("url", url));
            ToastUtils.info("链接已复制");
        });
    }

    /**
     * Stores the link before showing, so the copy button takes this call's link.
     */
    public void showUrl(String image, String url) {
        this.url = url;
        GlideManager.getInstance().loadImage(image, ivPic, getContext());
        tvMsg.setText(url);
        show();
    }
}

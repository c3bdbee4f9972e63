/*
 * ButterKnife-style binder: construction looks up the required FrameLayout by id and assigns it to
 * the view's fullVedio field, and unbind nulls that field and drops the target.
 */
package sdk.csj.view;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cd.douaiwan.a52world.R;

/**
 * Binds the video container; unbind clears it.
 */
public class FullScreenVedioView_ViewBinding implements Unbinder {
    private FullScreenVedioView target;

    public FullScreenVedioView_ViewBinding(FullScreenVedioView target) {
        // The target view itself is the source in which the id is looked up.
        this(target, target);
    }

    public FullScreenVedioView_ViewBinding(FullScreenVedioView target, View source) {
        this.target = target;

        // Throws if the id is missing or not a FrameLayout; the quoted field name appears in that
        // message.
        target.fullVedio = Utils.findRequiredViewAsType(source, R.id.full_vedio, "field 'fullVedio'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        FullScreenVedioView target = this.target;
        // A second unbind throws, because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fullVedio = null;
    }
}

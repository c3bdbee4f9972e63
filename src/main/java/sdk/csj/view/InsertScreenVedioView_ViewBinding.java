/*
 * Binder in the ButterKnife manner: the constructor fills insertVedio from R.id.insert_vedio as a
 * required FrameLayout, and unbind clears it and forgets the target.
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
public class InsertScreenVedioView_ViewBinding implements Unbinder {
    private InsertScreenVedioView target;

    public InsertScreenVedioView_ViewBinding(InsertScreenVedioView target) {
        // The target view itself is the source in which the id is looked up.
        this(target, target);
    }

    public InsertScreenVedioView_ViewBinding(InsertScreenVedioView target, View source) {
        this.target = target;

        // A missing view or a view of another type makes this throw, naming insertVedio in the
        // message.
        target.insertVedio = Utils.findRequiredViewAsType(source, R.id.insert_vedio, "field 'insertVedio'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        InsertScreenVedioView target = this.target;
        // Unbinding twice is an error: target is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.insertVedio = null;
    }
}

/*
 * Wires InsertScreenImgView's ButterKnife fields and close-click handler to the views of its
 * inflated layout, and clears them again on unbind. The constructor looks up each required view by
 * id under source and fails if one is missing or of the wrong type. It then hooks a debounced
 * listener on the close area that calls onViewClicked. unbind works once; a second call throws
 * because target has already been cleared.
 */
package sdk.csj.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cd.douaiwan.a52world.R;

public class InsertScreenImgView_ViewBinding implements Unbinder {
    private InsertScreenImgView target;
    /**
     * Kept so that unbind can remove the click listener set on it.
     */
    private View closeAdClickView;

    public InsertScreenImgView_ViewBinding(InsertScreenImgView target) {
        // Uses the target view itself as the root for finding its child views.
        this(target, target);
    }

    public InsertScreenImgView_ViewBinding(final InsertScreenImgView target, View source) {
        this.target = target;

        target.welcomeAdsRInsrtImg = Utils.findRequiredViewAsType(source, R.id.welcome_adsRInsrt_Img, "field 'welcomeAdsRInsrtImg'", FrameLayout.class);
        View view = Utils.findRequiredView(source, R.id.close_ad_click, "field 'closeAdClick' and method 'onViewClicked'");
        target.closeAdClick = Utils.castView(view, R.id.close_ad_click, "field 'closeAdClick'", RelativeLayout.class);
        closeAdClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.playClick = Utils.findRequiredViewAsType(source, R.id.play_click, "field 'playClick'", TextView.class);
    }

    @Override
    public void unbind() {
        InsertScreenImgView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.welcomeAdsRInsrtImg = null;
        target.closeAdClick = null;
        target.playClick = null;

        closeAdClickView.setOnClickListener(null);
        closeAdClickView = null;
    }
}

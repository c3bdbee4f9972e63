/*
 * Compound view that requests a full-screen video ad and shows whatever TTFullScreenVideoAd
 * arrives in a mark -91 bus message. starAds stores the activity and hands the load to AdUtils
 * with this view's AFullVedio instance. The subscriber runs on the main thread and shows the
 * carried ad in that stored activity. The view registers with the bus when it is constructed, so
 * destroy must be called to unregister it.
 */
package sdk.csj.view;

import allbase.base.AllPrames;
import allbase.base.eventbus.EventBus;
import allbase.base.eventbus.Subscribe;
import allbase.base.eventbus.ThreadMode;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cd.douaiwan.a52world.R;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import sdk.csj.AFullVedio;
import sdk.csj.AdUtils;

public class FullScreenVedioView extends RelativeLayout {
    private Context context;
    private Activity activity;
    private AFullVedio aFullVedio = new AFullVedio();

    @BindView(R.id.full_vedio)
    FrameLayout fullVedio;

    public FullScreenVedioView(Context context) {
        this(context, null);
    }

    public FullScreenVedioView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullScreenVedioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initUi();
    }

    private void initUi() {
        LayoutInflater.from(getContext()).inflate(R.layout.fullscreevvedioview, this);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }

    public void destroy() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Must run before a -91 message arrives, because onMessageEvent shows the ad in the activity
     * stored here.
     */
    public void starAds(Activity activity) {
        this.activity = activity;
        AdUtils.fullVedioAd(activity, aFullVedio);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AllPrames msg) {
        if (msg.getMark() == -91) {
            ((TTFullScreenVideoAd) msg.getT()).showFullScreenVideoAd(activity);
        }
    }
}

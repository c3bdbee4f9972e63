/*
 * Compound view wrapping an insert-screen image ad layout that has a close area and a play label.
 * On construction it registers with the EventBus and creates a UiTools progress-dialog helper. A
 * mark -61 message closes that dialog, and tapping the close area calls AdUtils.closeAd. destroy
 * unregisters from the bus and destroys the AInsertScreImg instance, so it belongs wherever the
 * view is torn down.
 */
package sdk.csj.view;

import allbase.base.AllPrames;
import allbase.base.UiTools;
import allbase.base.eventbus.EventBus;
import allbase.base.eventbus.Subscribe;
import allbase.base.eventbus.ThreadMode;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cd.douaiwan.a52world.R;

import sdk.csj.AInsertScreImg;
import sdk.csj.AdUtils;

public class InsertScreenImgView extends RelativeLayout {

    @BindView(R.id.welcome_adsRInsrt_Img)
    FrameLayout welcomeAdsRInsrtImg;
    @BindView(R.id.close_ad_click)
    RelativeLayout closeAdClick;
    @BindView(R.id.play_click)
    TextView playClick;
    private Context context;
    private AInsertScreImg aInsertScreImg = new AInsertScreImg();
    private UiTools uiTools;


    public InsertScreenImgView(Context context) {
        this(context, null);
    }

    public InsertScreenImgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InsertScreenImgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initUi();


    }

    private void initUi() {
        EventBus.getDefault().register(this);
        uiTools=new UiTools(context);
        LayoutInflater.from(getContext()).inflate(R.layout.insertscreenimgview, this);
        ButterKnife.bind(this);
    }

    public void destroy(){
        EventBus.getDefault().unregister(this);
        if (aInsertScreImg!=null)
            aInsertScreImg.destroy();
    }

    public void insertScreenAdImg(Activity activity){


    }

    /**
     * Reached through the debounced click listener that the binding class puts on close_ad_click,
     * so rapid repeated taps are collapsed.
     */
    @OnClick(R.id.close_ad_click)
    public void onViewClicked() {
        AdUtils.closeAd();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AllPrames event) {
        if (event.getMark()==-61){
            // uiTools is assigned in initUi only after bus registration, so this check covers a
            // -61 delivered before it is set.
            if (uiTools!=null)
                uiTools.shutProgressDialog();
        }
    }
}

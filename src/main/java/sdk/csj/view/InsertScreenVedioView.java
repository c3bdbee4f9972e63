/*
 * Compound view that loads a reward video ad on demand and reports its end through the EventBus.
 * insertVedio builds an AdSlot carrying the reward name, amount, user id and a media extra, then
 * asks the SDK to load it. The load callback keeps the ad and attaches listeners, and the cached
 * callback shows it. A load error and a user close both post mark -92, which this view's own
 * subscriber turns into mark -174 for whoever waits on the ad. The view registers with the bus and
 * creates the SDK ad-native object when constructed, and destroy unregisters it.
 */
package sdk.csj.view;

import allbase.base.AllPrames;
import allbase.base.UiTools;
import allbase.base.eventbus.EventBus;
import allbase.base.eventbus.Subscribe;
import allbase.base.eventbus.ThreadMode;
import allbase.utils.TTAdManagerHolder;
import allbase.utils.UserDataManager;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cd.douaiwan.a52world.R;

import com.PrineTix.AboveStramer2.net.MyJsonObject;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class InsertScreenVedioView extends RelativeLayout {
    private Context context;
    private Activity activity;
    private TTAdNative mTTAdNative;
    /**
     * Set by the load callback and cleared by showVedio, so each loaded ad is shown at most once.
     */
    private TTRewardVideoAd mttRewardVideoAd;
    /**
     * Only read and written through getMark and setMark; nothing else in this view uses it.
     */
    private int mark=0;
    private UiTools uiTools;

    @BindView(R.id.insert_vedio)
    FrameLayout insertVedio;

    public InsertScreenVedioView(Context context) {
        this(context, null);
    }

    public InsertScreenVedioView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InsertScreenVedioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initUi();
    }

    private void initUi() {
        uiTools=new UiTools(context);
        LayoutInflater.from(getContext()).inflate(R.layout.insertscreenvedioview, this);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // The permission request and ad-native creation happen once per view, and every later
        // insertVedio call reuses mTTAdNative.
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        TTAdManagerHolder.get().requestPermissionIfNecessary(context);
        mTTAdNative = ttAdManager.createAdNative(context);
    }

    /**
     * rewardName and rewardAmount are used twice: as the reward name and amount, and serialized into
     * the media extra after "android,". For example, rewardAmount 50 is stored as reward_amount "50".
     */
    public void insertVedio(Activity activity,String rewardName,int rewardAmount) {
        Log.i("insertVedio","num_copunt "+rewardAmount);
        // Stored for showVedio, which runs later from the cached callback and needs an activity to
        // show the ad in.
        this.activity = activity;
        VedioBeanGai vedioBean = new VedioBeanGai();
        vedioBean.setReward_name(rewardName);
        vedioBean.setReward_amount(rewardAmount+"");
        // Closes any progress dialog before the load starts; showVedio closes it again just before
        // the ad shows.
        uiTools.shutProgressDialog();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_REWARD_VIDEO_CODE_ID")
                .setSupportDeepLink(true)
                .setRewardName(rewardName)//奖励的名称
                .setRewardAmount(rewardAmount)
                .setImageAcceptedSize(1080, 1920)
                .setUserID(UserDataManager.getInstance().getUser().getId() + "")//用户id,必传参数
                .setMediaExtra("android," + MyJsonObject.jsonObject(vedioBean)) //附加参数，可选
                .setOrientation(TTAdConstant.HORIZONTAL)//必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // No ad to show: the same -92 as a close, so the caller waiting for -174 goes on.
                AllPrames<String> msgEvent = new AllPrames<>();
                msgEvent.setMark(-92);
                EventBus.getDefault().post(msgEvent);
            }

            @Override
            public void onRewardVideoCached() {

                // showVedio does nothing if the load callback has not yet stored an ad, so a cache
                // notice that comes first shows nothing.
                showVedio();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                mttRewardVideoAd=ttRewardVideoAd;
                // A null ad is still stored but gets no listeners, and showVedio then skips it.
                if (mttRewardVideoAd!=null){
                    mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                        @Override
                        public void onAdShow() {

                        }

                        @Override
                        public void onAdVideoBarClick() {

                        }

                        @Override
                        public void onAdClose() {
                            // Close is the only interaction event that posts; completion, skip and
                            // play errors are ignored here.
                            AllPrames<String> msgEvent = new AllPrames<>();
                            msgEvent.setMark(-92);
                            EventBus.getDefault().post(msgEvent);
                        }

                        @Override
                        public void onVideoComplete() {

                        }

                        @Override
                        public void onVideoError() {

                        }

                        @Override
                        public void onRewardVerify(boolean verify, int amount, String name, int errorCode, String errorMsg) {

                            Log.i("magtagworinima",name+"---> "+errorMsg+" b--> "+verify+" i---> "+amount+" i1--> "+errorCode);

                        }

                        @Override
                        public void onSkippedVideo() {

                        }
                    });
                    mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                        @Override
                        public void onIdle() {

                        }

                        @Override
                        public void onDownloadActive(long total, long current, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadPaused(long total, long current, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFailed(long total, long current, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFinished(long total, String fileName, String appName) {

                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {

                        }
                    });
                }
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

            }
        });
    }

    public void destroy() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AllPrames event) {
        // Any -92 on the bus is relayed, including one from RewardVideo's completion listener,
        // because this subscriber checks only the mark and not the sender.
        if (event.getMark()==-92){

            AllPrames msgEvent = new AllPrames<>();
            msgEvent.setMark(-174);

            EventBus.getDefault().post(msgEvent);
        }
    }

    private void showVedio() {

        // The null check plus the clearing afterwards mean a repeated cached callback finds no ad
        // and does nothing.
        if (mttRewardVideoAd != null) {
            uiTools.shutProgressDialog();
            // Shows the ad in the activity passed to insertVedio, under a custom scene tag.
            mttRewardVideoAd.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
            mttRewardVideoAd = null;
        }
    }

    public int getMark() {
        return mark;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }
}

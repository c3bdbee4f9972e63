/*
 * Loads a reward video ad and relays its lifecycle over the shared EventBus as AllPrames messages
 * rather than through direct callbacks. When the SDK delivers the loaded ad, onRewardVideoAdLoad
 * attaches the inner interaction and download listeners and posts mark -93 carrying the ad. When
 * the video finishes, the interaction listener posts mark -92 with no payload. Subscribers tell
 * these messages apart only by their mark.
 */
package sdk.csj;

import allbase.base.AllPrames;
import allbase.base.eventbus.EventBus;

import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class RewardVideo implements TTAdNative.RewardVideoAdListener {
    private TTRewardVideoAd mttRewardVideoAd;
    private AdSlot adSlot;

    /**
     * Puts the ad in the payload, so a subscriber that receives this mark can cast getT() to
     * TTRewardVideoAd and show it.
     */
    protected void sendMsg(int mark, TTRewardVideoAd ad) {

        AllPrames<TTRewardVideoAd> msgEvent = new AllPrames<>();
        msgEvent.setMark(mark);
        msgEvent.setT(ad);
        EventBus.getDefault().post(msgEvent);
    }

    /**
     * setT is never called here, so subscribers have only the mark to go on.
     */
    protected void sendMsg(int mark) {
        AllPrames<Boolean> msgEvent = new AllPrames<>();
        msgEvent.setMark(mark);
        EventBus.getDefault().post(msgEvent);
    }

    /**
     * This class only stores and returns the slot; it never loads an ad with it.
     */
    public AdSlot getAdSlot() {
        return adSlot;
    }

    public void setAdSlot(AdSlot adSlot) {
        this.adSlot = adSlot;
    }

    @Override
    public void onError(int code, String message) {

    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        // The listeners are attached before the -93 post, so they are already in place if a
        // subscriber shows the ad straight away.
        mttRewardVideoAd = ad;
        ad.setRewardAdInteractionListener(new ARewardAdInteractionListener());
        ad.setDownloadListener(new BTTAppDownloadListener());
        sendMsg(-93, ad);
    }

    @Override
    public void onRewardVideoCached() {

    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

    }

    public class ARewardAdInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {

        @Override
        public void onAdShow() {

        }

        @Override
        public void onAdVideoBarClick() {

        }

        @Override
        public void onAdClose() {

        }

        @Override
        public void onVideoComplete() {
            // The only callback in this listener that posts anything; closing or skipping the ad
            // sends no message.
            RewardVideo.this.sendMsg(-92);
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
    }

    public class BTTAppDownloadListener implements TTAppDownloadListener {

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
    }
}

/*
 * Adapts the ad SDK's reward-video interaction callbacks to a RewardVideoListener. Closing or
 * skipping the ad both call its playCompletion, so the caller gets one completion signal however
 * playback ends. The show, video-complete and reward-verify callbacks are only logged, and the
 * remaining callbacks do nothing.
 */
package sdk.csj;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class AdVideoInteractionListener implements
        TTRewardVideoAd.RewardAdInteractionListener{
    /**
     * May be null; each forwarding callback checks it first, so a null listener just turns off the
     * completion signal.
     */
    private RewardVideoListener listener;

    public AdVideoInteractionListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdShow() {
        Log.i("magtagworinima","onAdShow");

    }

    @Override
    public void onAdVideoBarClick() {

    }

    @Override
    public void onAdClose() {
        Log.i("magtagworinima","onAdClose");
        if (listener!=null){
            Log.i("magtagworinima","onAdClose1");
            listener.playCompletion();
        }
    }

    @Override
    public void onVideoComplete() {
        Log.i("magtagworinima","onVideoComplete");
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

        Log.i("magtagworinima","onSkippedVideo");
        if (listener!=null){
            listener.playCompletion();
            Log.i("magtagworinima","onSkippedVideo1");
        }
    }
}

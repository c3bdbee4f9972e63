/*
 * Wraps the ad SDK's reward and full-screen video loads. A reward video is loaded, kept in the
 * static rewardVideoAd, given an interaction listener that reports to the caller, and shown only
 * when the SDK says it is cached; closeAd empties that slot so a load still in flight is never
 * shown. Full-screen videos are handed to AFullVedio, which posts them on EventBus.
 */
package sdk.csj;

import allbase.utils.TTAdManagerHolder;
import allbase.utils.UserDataManager;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * Loads and shows the app's video ads.
 */
public class AdUtils {
    //已加载、等待播放的激励视频
    private static TTRewardVideoAd rewardVideoAd;

    /**
     * Loads a reward video for the stored user and shows it once cached; its close or skip calls
     * listener.playCompletion.
     */
    public static void initRewardVideoAd(final Activity activity, final RewardVideoListener listener) {
        // The user id comes from the stored login; with nothing stored getUser() returns null, as
        // UserDataManagerTest shows, and this line throws.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_REWARD_VIDEO_CODE_ID")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setUserID(UserDataManager.getInstance().getUser().getId() + "")
                .setOrientation(TTAdConstant.HORIZONTAL)
                .build();
        TTAdManagerHolder.get().createAdNative(activity).loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            // A failed load ends here: the listener's playCompletion is not called.
            @Override
            public void onError(int code, String message) {

            }

            // Stored statically so closeAd can drop it before the cache callback; a second load
            // overwrites an earlier ad not yet shown.
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                rewardVideoAd = ad;
                ad.setRewardAdInteractionListener(new AdVideoInteractionListener(listener));
            }

            @Override
            public void onRewardVideoCached() {
                // Shown once; an ad dropped by closeAd is not shown.
                TTRewardVideoAd ad = rewardVideoAd;
                rewardVideoAd = null;
                if (ad != null) {
                    ad.showRewardVideoAd(activity);
                }
            }

            // Left empty; showing happens in the no-argument variant above.
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {

            }
        });
    }

    /**
     * Loads a full-screen video; the listener posts it under mark -91.
     */
    public static void fullVedioAd(Activity activity, AFullVedio aFullVedio) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_FULL_VIDEO_CODE_ID")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(TTAdConstant.VERTICAL)
                .build();
        // Everything after the load goes through aFullVedio; nothing comes back from this method.
        TTAdManagerHolder.get().createAdNative(activity).loadFullScreenVideoAd(adSlot, aFullVedio);
    }

    /**
     * Drops the ad waiting to be shown.
     */
    public static void closeAd() {
        // An ad already shown is not affected; only one still waiting for its cache callback is
        // dropped.
        rewardVideoAd = null;
    }
}

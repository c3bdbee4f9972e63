// Stand-in for the ad SDK's TTAdManager. Its ads load at once: a load logs a reward request and posts
// (Handler on the main Looper, so callers see the callbacks after their own call returns, as with a real
// SDK) onXxxAdLoad(ad), then, as a second message (the video cached after the load), onXxxCached() and
// onXxxCached(ad). It never answers onError.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class TTAdManager {
    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative() {
            @Override
            public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
                Log.i("TTAdNative", "loadRewardVideoAd user " + adSlot.userId + ", reward " + adSlot.rewardAmount
                        + " " + adSlot.rewardName + ", extra " + adSlot.mediaExtra);
                TTRewardVideoAd ad = new TTRewardVideoAd(adSlot);
                post(() -> listener.onRewardVideoAdLoad(ad));
                post(() -> {
                    listener.onRewardVideoCached();
                    listener.onRewardVideoCached(ad);
                });
            }

            @Override
            public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
                // The slot is ignored, so every full-screen load succeeds whatever code id it
                // names, where the real SDK requests the ad that slot names.
                TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
                post(() -> listener.onFullScreenVideoAdLoad(ad));
                post(() -> {
                    listener.onFullScreenVideoCached();
                    listener.onFullScreenVideoCached(ad);
                });
            }
        };
    }

    /** The stand-in needs no permission. */
    public void requestPermissionIfNecessary(Context context) {
        Log.i("TTAdManager", "requestPermissionIfNecessary: none needed");
    }
}

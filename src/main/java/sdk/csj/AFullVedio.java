/*
 * Bridges the ad SDK's full-screen video load callback to EventBus: only a successful load
 * produces an event, carrying the ad in an AllPrames marked -91, while load errors and both cache
 * callbacks are ignored.
 */
package sdk.csj;

import allbase.base.AllPrames;
import allbase.base.eventbus.EventBus;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * Load callback for full-screen video ads: the loaded ad goes out on EventBus under mark -91.
 */
public class AFullVedio implements TTAdNative.FullScreenVideoAdListener {

    @Override
    public void onError(int code, String message) {

    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        AllPrames<TTFullScreenVideoAd> msgEvent = new AllPrames<>();
        msgEvent.setMark(-91);
        // Subscribers receive every AllPrames event, so they must check the mark to pick this ad
        // out.
        msgEvent.setT(ad);
        EventBus.getDefault().post(msgEvent);
    }

    @Override
    public void onFullScreenVideoCached() {

    }

    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {

    }
}

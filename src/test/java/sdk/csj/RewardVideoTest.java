/*
 * Checks the reward-video path under Robolectric. The first test loads an ad through
 * TTAdManagerHolder and expects EventBus subscribers to get mark -93 carrying the ad, then -92
 * once the ad has been played. The second checks that AdUtils and AdVideoInteractionListener call
 * back into the caller.
 */
package sdk.csj;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import allbase.base.AllPrames;
import allbase.base.eventbus.EventBus;
import allbase.base.eventbus.Subscribe;
import allbase.base.eventbus.ThreadMode;
import allbase.utils.TTAdManagerHolder;

import android.app.Activity;
import android.os.Looper;

import com.PrineTix.AboveStramer2.RunSupport;
import com.PrineTix.AboveStramer2.view.SharActivity;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RewardVideoTest extends RunSupport {
    /**
     * Robolectric.setupActivity takes the activity through create, start and resume, so the ad
     * calls below get a live Activity.
     */
    private final Activity screen = Robolectric.setupActivity(SharActivity.class);

    /**
     * Runs every task queued on the main looper, so work posted there by the ad callbacks has run
     * before the asserts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void postsTheWiredAdOnLoadAndMinus92OnCompletion() {
        List<AllPrames> got = new ArrayList<>();
        // Collects each AllPrames posted while registered, in order.
        Object marks = new Object() {
            @Subscribe(threadMode = ThreadMode.MAIN)
            public void on(AllPrames event) {
                got.add(event);
            }
        };
        EventBus.getDefault().register(marks);
        TTAdManagerHolder.get().createAdNative(screen).loadRewardVideoAd(new AdSlot.Builder().build(), new RewardVideo());
        idle();
        // -93 carries the loaded ad in getT(), which the cast below relies on.
        assertEquals(-93, got.get(0).getMark());
        ((TTRewardVideoAd) got.get(0).getT()).showRewardVideoAd(screen);
        idle();
        // Unregistered before the last asserts, so a failure there does not leave this subscriber
        // on the shared default bus.
        EventBus.getDefault().unregister(marks);
        // Exactly two posts, the load and the completion, with nothing else between them.
        assertEquals(2, got.size());
        assertEquals(-92, got.get(1).getMark());
    }

    @Test
    public void aRewardVideoReachesTheCallerOnCloseAndOnSkip() {
        storeLogin(server.testToken());
        // A one-element array so the lambdas can count; a captured local int could not be changed
        // inside them.
        int[] played = {0};
        AdUtils.initRewardVideoAd(screen, () -> played[0]++);
        idle();
        assertEquals(1, played[0]);

        AdVideoInteractionListener listener = new AdVideoInteractionListener(() -> played[0]++);
        listener.onAdShow();
        listener.onVideoComplete();
        listener.onSkippedVideo();
        listener.onAdClose();
        // From 1 to 3: the four callbacks reach the caller twice.
        assertEquals(3, played[0]);
        // A null callback must be tolerated: close and skip then return without throwing.
        listener = new AdVideoInteractionListener(null);
        listener.onAdClose(); // nothing to tell
        listener.onSkippedVideo();
    }
}

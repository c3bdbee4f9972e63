/*
 * Checks the ad views under Robolectric by attaching each one to a live activity and recording the
 * marks of every AllPrames posted on the default EventBus, in order. The subscriber is registered
 * before each test and unregistered after it. The shared list got holds the marks as Integers,
 * plus the string "show" when the full-screen ad's own listener reports it shown. Reflection
 * reaches private fields to swap the ad loader for one that fails, and to open the image view's
 * progress dialog.
 */
package sdk.csj.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import allbase.base.AllPrames;
import allbase.base.UiTools;
import allbase.base.eventbus.EventBus;
import allbase.base.eventbus.Subscribe;
import allbase.base.eventbus.ThreadMode;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import cd.douaiwan.a52world.R;

import com.PrineTix.AboveStramer2.RunSupport;
import com.PrineTix.AboveStramer2.view.SharActivity;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import sdk.csj.AdUtils;

public class AdViewsTest extends RunSupport {
    private final Activity screen = Robolectric.setupActivity(SharActivity.class);
    /**
     * Holds boxed int marks mixed with the "show" string, so the asserts compare against List.of
     * of both kinds.
     */
    private final List<Object> got = new ArrayList<>();
    private final Object marks = new Object() {
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(AllPrames event) {
            got.add(event.getMark());
            // The listener is set only when -91 arrives, so "show" can only follow -91 in the
            // list.
            if (event.getMark() == -91) { // hears the full-screen ad play
                ((TTFullScreenVideoAd) event.getT()).setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    public void onAdShow() { got.add("show"); }
                    public void onAdVideoBarClick() { }
                    public void onAdClose() { }
                    public void onVideoComplete() { }
                    public void onSkippedVideo() { }
                });
            }
        }
    };

    /**
     * Adds the view to fill the screen (-1 is MATCH_PARENT for both sides) and idles, so its
     * attach-time work has run before the test uses it.
     */
    private <V extends View> V hold(V view) {
        screen.addContentView(view, new LayoutParams(-1, -1));
        idle();
        return view;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void register() {
        EventBus.getDefault().register(marks);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(marks);
    }

    @Test
    public void fullScreenViewShowsTheLoadedAd() {
        FullScreenVedioView view = hold(new FullScreenVedioView(screen));
        view.starAds(screen);
        idle();
        // Exactly -91 then "show": the ad was delivered and its show callback fired once.
        assertEquals(List.of(-91, "show"), got);
        view.destroy();
    }

    @Test
    public void insertVideoLoadsForTheUserShowsOnceAndRelaysItsClose() throws Exception {
        // storeLogin gives back the stored user, whose id must appear in the logged load request
        // below.
        int id = storeLogin(server.testToken()).getId();
        InsertScreenVedioView view = hold(new InsertScreenVedioView(screen));
        view.insertVedio(screen, "金币", 50);
        idle();
        // One insertVedio call yields -92 then -174, in that order.
        assertEquals(List.of(-92, -174), got);
        // The first TTAdNative log line spells out the slot the view built: the user id, the
        // reward amount and name, and the same pair as JSON extra data. Any change to how the view
        // fills the AdSlot breaks this exact string.
        assertEquals("loadRewardVideoAd user " + id + ", reward 50 金币, extra android,{\"reward_name\":\"金币\",\"reward_amount\":\"50\"}",
                ShadowLog.getLogsForTag("TTAdNative").get(0).msg);
        // a load that fails is told as a close too
        Field ads = InsertScreenVedioView.class.getDeclaredField("mTTAdNative");
        ads.setAccessible(true);
        ads.set(view, new TTAdNative() {
            public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) { listener.onError(-1, "no ad"); }
            public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) { }
        });
        // Cleared so that only the marks from the failing load are compared.
        got.clear();
        view.insertVedio(screen, "金币", 50);
        idle();
        // The failed load yields the same two marks as a played ad.
        assertEquals(List.of(-92, -174), got);
        view.destroy();
    }

    @Test
    public void imgViewCloseDropsTheWaitingAdAndMarkMinus61ShutsItsDialog() throws Exception {
        storeLogin(server.testToken());
        InsertScreenImgView view = hold(new InsertScreenImgView(screen));
        int[] played = {0};
        AdUtils.initRewardVideoAd(screen, () -> played[0]++);
        // runOneTask runs only the first queued main-looper task, so the close below lands while
        // the ad is still waiting.
        shadowOf(Looper.getMainLooper()).runOneTask(); // loaded, not yet cached
        view.findViewById(R.id.close_ad_click).performClick();
        idle();
        // idle has run the remaining tasks, yet the callback never counted, so the close dropped
        // the waiting ad.
        assertEquals(0, played[0]);

        Field uiTools = InsertScreenImgView.class.getDeclaredField("uiTools");
        uiTools.setAccessible(true);
        ((UiTools) uiTools.get(view)).showProgressDialog();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // A bare event with only mark -61. No idle is needed after posting it, because the assert
        // right after shows the post reaches the view at once.
        AllPrames<Object> shut = new AllPrames<>();
        shut.setMark(-61);
        EventBus.getDefault().post(shut);
        assertFalse(progress.isShowing());
        view.destroy();
    }
}

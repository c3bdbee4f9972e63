package allbase.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import allbase.base.eventbus.EventBus;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.widget.ImageView;

import com.PrineTix.AboveStramer2.R;
import com.PrineTix.AboveStramer2.RunSupport;
import com.PrineTix.AboveStramer2.datautils.ParamesStaticData;
import com.PrineTix.AboveStramer2.p.ToolsPresenter;
import com.PrineTix.AboveStramer2.presenter.BonusPresenter;
import com.PrineTix.AboveStramer2.view.SharActivity;
import com.PrineTix.AboveStramer2.view.SplashActivity;
import com.PrineTix.AboveStramer2.view.SyntheticPlaneActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MvpAcitivityTest extends RunSupport {

    @Test
    public void splashSetsUpItsWindowAndHearsEventsUntilDestroyed() {
        // Created and destroyed first: the later -919 post must not finish it, which shows that
        // destroying unregisters the activity.
        ActivityController<SplashActivity> gone = Robolectric.buildActivity(SplashActivity.class).create().destroy();
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class).create();
        SplashActivity splash = c.get();
        // setstatuesColor = false: the theme's colour, not getstatusColor()
        assertNotEquals(Color.TRANSPARENT, splash.getWindow().getStatusBarColor());
        assertNotNull(splash.findViewById(R.id.back_img));
        assertTrue(splash.mPresenter instanceof ToolsPresenter);

        AllPrames<Object> finish = new AllPrames<>();
        finish.setMark(-919);
        EventBus.getDefault().post(finish);
        assertTrue(splash.isFinishing());
        assertFalse(gone.get().isFinishing());
        c.destroy();
    }

    @Test
    public void planeScreenAsksThroughItsPresenterAndShowsTheAnswer() {
        storeLogin(server.addUser("plane"));
        ActivityController<SyntheticPlaneActivity> c = Robolectric.buildActivity(SyntheticPlaneActivity.class).setup();
        ImageView state = c.get().findViewById(R.id.hecheng_state_img_click);
        // Waits on the image instead of a fixed time, since the answer arrives from a network
        // thread.
        waitUntil(() -> state.getDrawable() != null);
        Dialog progress = ShadowDialog.getLatestDialog(); // shown for the request, shut on its answer
        assertTrue(progress instanceof ProgressDialog && !progress.isShowing());
        // mark 1071: the first card (type 2, no friend yet)
        assertEquals(R.mipmap.plane_state_no_friend, shadowOf(state.getDrawable()).getCreatedFromResId());
        c.destroy();
    }

    @Test
    public void aRefusalIsToldAndNotDelivered() {
        storeLogin(server.addUser("refused"));
        Activity screen = Robolectric.setupActivity(SharActivity.class);
        List<AllPrames> got = new ArrayList<>();
        new BonusPresenter(got::add, new UiTools(screen)).getData(ParamesStaticData.getInstance().getStar(2));
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("任务未完成", ShadowToast.getTextOfLatestToast());
        // The progress dialog must close even when the answer is a refusal.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(got.isEmpty());
    }
}

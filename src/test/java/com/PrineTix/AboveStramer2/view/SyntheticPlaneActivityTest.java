/*
 * Checks SyntheticPlaneActivity's plane-task cards for a newly stored user: which cards appear,
 * the state-button image on each, what a tap does, the arrow visibility, claiming a star, a
 * refresh after a friend signs in, and a status answer handed straight to loadOneData. open signs
 * the user in, starts the screen and waits until its pager holds four cards. select, tapState,
 * next and arrows then drive or read that pager and its buttons, and close destroys whatever
 * controller open left in ctl.
 */
package com.PrineTix.AboveStramer2.view;

import static android.os.Looper.getMainLooper;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import allbase.base.AllPrames;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.PrineTix.AboveStramer2.R;
import com.PrineTix.AboveStramer2.RunSupport;
import com.PrineTix.AboveStramer2.bean.PlaneProssBean;
import com.PrineTix.AboveStramer2.game_four.bean.UserInfoBean;
import com.google.gson.Gson;

import java.net.URL;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The plane-task cards against the backend stand-in. */
public class SyntheticPlaneActivityTest extends RunSupport {
    /**
     * This is set only by open. It stays null in a test that never opens the screen, which is why
     * close checks it.
     */
    private ActivityController<SyntheticPlaneActivity> ctl;
    private SyntheticPlaneActivity act;
    private ViewPager pager;

    /** A new user (stars type1..5: 1/0/1/0/3) signed in, on the cards screen started by its intent. */
    private UserInfoBean.DataBean open() {
        UserInfoBean.DataBean user = storeLogin(server.addUser("飞行员"));
        ctl = Robolectric.buildActivity(SyntheticPlaneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SyntheticPlaneActivity.class)).setup();
        act = ctl.get();
        // The ViewPager is the first child of slideView. Its cards fill in after setup, so the
        // count is awaited rather than read at once.
        pager = (ViewPager) act.slideView.getChildAt(0);
        waitUntil(() -> pager.getAdapter().getCount() == 4);
        return user;
    }

    @After
    public void close() {
        if (ctl != null) ctl.destroy();
    }

    /** Pages to this card and gives the state button's image. */
    private int select(int card) {
        pager.setCurrentItem(card);
        // The resource the drawable was created from tells which state the button shows, for
        // example plane_state_yes on a claimable card.
        return shadowOf(act.hechengStateImgClick.getDrawable()).getCreatedFromResId();
    }

    private void tapState() {
        act.hechengStateImgClick.performClick();
        // Idling the main looper runs the work the click posted before the test looks for a
        // started activity or a toast.
        shadowOf(getMainLooper()).idle();
    }

    private static Intent next() {
        // This takes the intent off the queue, so a tap that starts nothing leaves it null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private void arrows(int left, int right) {
        assertEquals(left, act.leftClick.getVisibility());
        assertEquals(right, act.rightClick.getVisibility());
    }

    @Test
    public void cardsAndTheStateButton() throws Exception {
        UserInfoBean.DataBean user = open();
        // types 2..5 in order; type 1 (claimable) is not a card
        assertEquals(R.mipmap.plane_state_no_friend, select(0));
        // This lets the pager lay out its pages so the first card's title and progress views can
        // be read.
        runLooper(100);
        View card = pager.getChildAt(0);
        assertEquals("邀请好友 0/1", ((TextView) card.findViewById(R.id.plane_card_title)).getText() + " "
                + ((TextView) card.findViewById(R.id.plane_card_progress)).getText());
        arrows(INVISIBLE, VISIBLE);
        tapState();
        assertEquals(SharActivity.class.getName(), next().getComponent().getClassName());

        // Card 2 is type 4. While it is unfinished, a tap opens the H5 game at the server URL
        // followed by the account name.
        assertEquals(R.mipmap.plane_state_no, select(2));
        arrows(VISIBLE, VISIBLE);
        tapState();
        Intent game = next();
        assertEquals(H5GameActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("http://game.example/server/" + user.getAccountname(), game.getStringExtra("url"));

        // Card 3 is type 5, already used up for the period. As the last card it hides the right
        // arrow, and a tap only shows a toast.
        assertEquals(R.mipmap.plane_ylw, select(3));
        arrows(VISIBLE, INVISIBLE);
        tapState();
        assertEquals("当前周期内已领完", ShadowToast.getTextOfLatestToast());

        // Card 1 is type 3, which shows as claimable.
        assertEquals(R.mipmap.plane_state_yes, select(1));
        tapState(); // claims type 3's star, then the status reloads and the first card is selected
        // A dialog shows while the claim and the reload run, so its closing means the cards are
        // current again.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        arrows(INVISIBLE, VISIBLE);
        assertEquals(R.mipmap.plane_state_have, select(1));
        // Counting toasts proves that the tap on the claimed card shows none.
        int toasts = ShadowToast.shownToastCount();
        tapState(); // claimed: nothing happens
        assertNull(next());
        assertEquals(toasts, ShadowToast.shownToastCount());

        // a friend signs in with the user's share code; a pull to refresh shows type 2 claimable
        new URL("http://sdk.backend.example/api/wx/login?code=friend"
                + user.getId() + "&share_code=S" + user.getId()).openConnection().getInputStream().close();
        act.fresh.autoRefresh();
        // The refreshed status arrives later, so card 0 is polled until its image turns to
        // plane_state_yes.
        runLooper(1000);
        waitUntil(() -> select(0) == R.mipmap.plane_state_yes);

        act.backClick.performClick();
        assertTrue(act.isFinishing());
    }

    @Test
    public void synthGameCardOpensTheGameWithTheStoredToken() {
        UserInfoBean.DataBean user = open();
        // the stand-in never leaves type 3 unfinished: hand the screen such an answer (mark 1071)
        AllPrames<Object> answer = new AllPrames<>();
        answer.setMark(1071);
        answer.setT(new Gson().fromJson("{\"data\":[{\"type\":1,\"status\":1},{\"type\":3,\"status\":0}]}", PlaneProssBean.class));
        // Mark 1071 makes loadOneData rebuild the cards from this answer. Type 1 is dropped, so
        // type 3 with status 0 is the only card and both arrows hide.
        act.loadOneData(answer);
        assertEquals(1, pager.getAdapter().getCount());
        arrows(INVISIBLE, INVISIBLE);
        assertEquals(R.mipmap.plane_state_no, select(0));
        tapState();
        // An unfinished type 3 card opens the synth game, with the user's stored token and
        // app=game52 in the url extra.
        assertEquals("https://synth.example/youxi/?token=" + user.getToken() + "&app=game52", next().getStringExtra("url"));
    }
}

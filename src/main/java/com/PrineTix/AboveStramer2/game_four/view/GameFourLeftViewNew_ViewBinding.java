/*
 * Construction runs in a fixed order. First the listener is built. Then each view is fetched,
 * typed and stored in the target's field, and the clickable ones also get the listener and are
 * logged in clickViews. unbind undoes this once: it nulls target, every field and every logged
 * listener, and a second call throws. A missing id or a view of the wrong class makes
 * ButterKnife's Utils throw during construction, so the layout and these ids must stay in step.
 */
package com.PrineTix.AboveStramer2.game_four.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.PrineTix.AboveStramer2.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * ButterKnife binding for GameFourLeftViewNew: looks up each bound view by id and routes the 29
 * clickable ones (its @OnClick ids) to onViewClicked, keeping them so unbind can detach the listeners.
 */
public class GameFourLeftViewNew_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses it both to reach the fields and
     * as its already-cleared check.
     */
    private GameFourLeftViewNew target;
    /**
     * Sized to exactly the 29 clickable calls in the constructor: one more call overflows it, and
     * one fewer leaves a null slot that unbind's loop dereferences.
     */
    private final View[] clickViews = new View[29];
    /**
     * Next free slot in clickViews; it ends at 29 after the constructor and is never reset.
     */
    private int clickCount;
    /**
     * A single listener shared by all 29 views. It captures target from the constructor's final
     * parameter, not from the field, so it holds the target until unbind takes it off its views.
     */
    private DebouncingOnClickListener click;

    public GameFourLeftViewNew_ViewBinding(GameFourLeftViewNew target) {
        // The target view itself is the source in which the ids are looked up.
        this(target, target);
    }

    /**
     * source may be a different root than target; every lookup below searches under source, while
     * the results go into target's fields.
     */
    public GameFourLeftViewNew_ViewBinding(final GameFourLeftViewNew target, View source) {
        this.target = target;
        // The debouncing listener drops repeat clicks fired in quick succession.
        click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the tapped view itself, so the one onViewClicked receives every click
                // together with the view that was tapped.
                target.onViewClicked(p0);
            }
        };

        // clickable reads the click field, so these lookups must come after the listener is
        // created; moved above it, every view would get a null listener.
        target.ivPutCoin = clickable(source, R.id.ivPutCoin, "ivPutCoin", ImageView.class);
        target.ivTx2 = clickable(source, R.id.ivTx2, "ivTx2", ImageView.class);
        // findRequiredViewAsType finds and casts in one step; tvTx1 is bound as an ImageView, so
        // the layout's view must be one or construction throws.
        target.tvTx1 = Utils.findRequiredViewAsType(source, R.id.tvTx1, "field 'tvTx1'", ImageView.class);
        target.tvSharePoolMoney = Utils.findRequiredViewAsType(source, R.id.tvSharePoolMoney, "field 'tvSharePoolMoney'", RTextView.class);
        target.rllBottomView = Utils.findRequiredViewAsType(source, R.id.rllBottomView, "field 'rllBottomView'", RLinearLayout.class);
        target.tvInviteTips = Utils.findRequiredViewAsType(source, R.id.tvInviteTips, "field 'tvInviteTips'", TextView.class);
        target.svInviteFriend = Utils.findRequiredViewAsType(source, R.id.svInviteFriend, "field 'svInviteFriend'", NestedScrollView.class);
        target.rvFriend = Utils.findRequiredViewAsType(source, R.id.rvFriend, "field 'rvFriend'", RecyclerView.class);
        target.tvFhbNum = Utils.findRequiredViewAsType(source, R.id.tvFhbNum, "field 'tvFhbNum'", TextView.class);
        target.tvThree_day_tips = Utils.findRequiredViewAsType(source, R.id.tvThree_day_tips, "field 'tvThree_day_tips'", TextView.class);
        target.rlInviteRootView = Utils.findRequiredViewAsType(source, R.id.rlInviteRootView, "field 'rlInviteRootView'", RelativeLayout.class);
        target.tvFriendNum = Utils.findRequiredViewAsType(source, R.id.tvFriendNum, "field 'tvFriendNum'", TextView.class);
        target.tvInviteFriend = clickable(source, R.id.tvInviteFriend, "tvInviteFriend", RTextView.class);
        target.tvGradeIncome = Utils.findRequiredViewAsType(source, R.id.tvGradeIncome, "field 'tvGradeIncome'", TextView.class);
        target.tvGetRedCoinWay = clickable(source, R.id.tvGetRedCoinWay, "tvGetRedCoinWay", RTextView.class);
        target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tvVipPrice, "field 'tvVipPrice'", TextView.class);
        target.tvVipStatus = Utils.findRequiredViewAsType(source, R.id.tvVipStatus, "field 'tvVipStatus'", TextView.class);
        target.rvGetRedCoinWay = Utils.findRequiredViewAsType(source, R.id.rvGetRedCoinWay, "field 'rvGetRedCoinWay'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.llGradeRedPackView = Utils.findRequiredViewAsType(source, R.id.llGradeRedPackView, "field 'llGradeRedPackView'", LinearLayout.class);
        target.llRedPackCoinView = clickable(source, R.id.llRedPackCoinView, "llRedPackCoinView", LinearLayout.class);
        target.tvDay1 = clickable(source, R.id.tvDay1, "tvDay1", TextView.class);
        target.tvDay2 = clickable(source, R.id.tvDay2, "tvDay2", TextView.class);
        target.tvDay3 = clickable(source, R.id.tvDay3, "tvDay3", TextView.class);
        target.tvRegActShengyuTips = Utils.findRequiredViewAsType(source, R.id.tvRegActShengyuTips, "field 'tvRegActShengyuTips'", TextView.class);
        target.clRegActInfo = Utils.findRequiredViewAsType(source, R.id.clRegActInfo, "field 'clRegActInfo'", ConstraintLayout.class);
        target.tvRegActMoney = Utils.findRequiredViewAsType(source, R.id.tvRegActMoney, "field 'tvRegActMoney'", TextView.class);
        target.tvRegIncome = Utils.findRequiredViewAsType(source, R.id.tvRegIncome, "field 'tvRegIncome'", TextView.class);
        target.tvUserDividends = Utils.findRequiredViewAsType(source, R.id.tvUserDividends, "field 'tvUserDividends'", TextView.class);
        target.tvUserRedPackCoin = Utils.findRequiredViewAsType(source, R.id.tvUserRedPackCoin, "field 'tvUserRedPackCoin'", TextView.class);
        target.more_game_click = clickable(source, R.id.more_game_click, "more_game_click", RTextView.class);
        // View.class accepts any view, so for these two lines nothing is checked beyond the view
        // existing.
        target.vLeftBottomLine = Utils.findRequiredViewAsType(source, R.id.vLeftBottomLine, "field 'vLeftBottomLine'", View.class);
        target.vRightBottomLine = Utils.findRequiredViewAsType(source, R.id.vRightBottomLine, "field 'vRightBottomLine'", View.class);
        target.ivTableGrade = Utils.findRequiredViewAsType(source, R.id.ivTableGrade, "field 'ivTableGrade'", ImageView.class);
        target.ivTableCoin = Utils.findRequiredViewAsType(source, R.id.ivTableCoin, "field 'ivTableCoin'", ImageView.class);
        target.ivGradeFh = Utils.findRequiredViewAsType(source, R.id.ivGradeFh, "field 'ivGradeFh'", ImageView.class);
        target.rlTableGradePack = clickable(source, R.id.rlTableGradePack, "rlTableGradePack", RelativeLayout.class);
        // Clickable views go through clickable, which also logs them into clickViews; the class
        // argument only affects the cast, not the listener.
        target.rlTableRedPackCoin = clickable(source, R.id.rlTableRedPackCoin, "rlTableRedPackCoin", ConstraintLayout.class);
        target.llTable = clickable(source, R.id.llTable, "llTable", LinearLayout.class);
        target.leftView = Utils.findRequiredViewAsType(source, R.id.leftView, "field 'leftView'", LinearLayout.class);
        target.rvOnlineRedPack = Utils.findRequiredViewAsType(source, R.id.rvOnlineRedPack, "field 'rvOnlineRedPack'", RecyclerView.class);
        // The cast requires a CircleImageView from the de.hdodenhof library, or a subclass of it.
        target.newiconIcon = Utils.findRequiredViewAsType(source, R.id.newiconIcon, "field 'newiconIcon'", CircleImageView.class);
        target.redDot = Utils.findRequiredViewAsType(source, R.id.redDot, "field 'redDot'", RTextView.class);
        // The field name and the id differ here (toastTxt and toast_txt), so renaming either side
        // means changing this line.
        target.toastTxt = Utils.findRequiredViewAsType(source, R.id.toast_txt, "field 'toastTxt'", TextView.class);
        target.rvGradeRedPack = Utils.findRequiredViewAsType(source, R.id.rvGradeRedPack, "field 'rvGradeRedPack'", RecyclerView.class);
        target.yxjLevleTxt = Utils.findRequiredViewAsType(source, R.id.yxj_levle_txt, "field 'yxjLevleTxt'", TextView.class);
        target.yxjP1 = Utils.findRequiredViewAsType(source, R.id.yxj_p1, "field 'yxjP1'", LinearLayout.class);
        target.civHeader = Utils.findRequiredViewAsType(source, R.id.civHeader, "field 'civHeader'", CircleImageView.class);
        target.cvTop = Utils.findRequiredViewAsType(source, R.id.cvTop, "field 'cvTop'", ConstraintLayout.class);
        target.rllClose = clickable(source, R.id.rllClose, "rllClose", RLinearLayout.class);
        target.rllInvite = clickable(source, R.id.rllInvite, "rllInvite", RTextView.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
        target.tvID = Utils.findRequiredViewAsType(source, R.id.tvID, "field 'tvID'", TextView.class);
        target.state_icon_1 = clickable(source, R.id.state_icon_1, "state_icon_1", ImageView.class);
        target.state_icon_2 = clickable(source, R.id.state_icon_2, "state_icon_2", ImageView.class);
        target.mm_state_01_t = Utils.findRequiredViewAsType(source, R.id.mm_state_01_t, "field 'mm_state_01_t'", TextView.class);
        target.mm_state_02_t = Utils.findRequiredViewAsType(source, R.id.mm_state_02_t, "field 'mm_state_02_t'", TextView.class);
        target.r_mm_state_01_t = clickable(source, R.id.r_mm_state_01_t, "r_mm_state_01_t", RelativeLayout.class);
        target.r_mm_state_02_t = clickable(source, R.id.r_mm_state_02_t, "r_mm_state_02_t", RelativeLayout.class);
        target.tvGameServerLevel = Utils.findRequiredViewAsType(source, R.id.tvGameServerLevel, "field 'tvGameServerLevel'", TextView.class);
        target.timeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'timeTxt'", TextView.class);
        target.playMinuteTimeTxt = Utils.findRequiredViewAsType(source, R.id.play_minute_time_txt, "field 'playMinuteTimeTxt'", TextView.class);
        target.noPlayRedTxt = Utils.findRequiredViewAsType(source, R.id.no_play_red_txt, "field 'noPlayRedTxt'", TextView.class);
        target.ivLiveInteractive = clickable(source, R.id.ivLiveInteractive, "ivLiveInteractive", ImageView.class);
        target.ivPartner = clickable(source, R.id.ivPartner, "ivPartner", ImageView.class);
        target.ivOpenThreeDayRedPack = clickable(source, R.id.ivOpenThreeDayRedPack, "ivOpenThreeDayRedPack", ImageView.class);
        // Last clickable view with a field, the 22nd; the seven no-field calls below bring
        // clickViews to its full 29.
        target.llSetting = clickable(source, R.id.llSetting, "llSetting", LinearLayout.class);
        // Clickable views with no field
        clickable(source, R.id.tvRule, null, View.class);
        clickable(source, R.id.ivRedPackCoinTx, null, View.class);
        clickable(source, R.id.constraintLayout2, null, View.class);
        clickable(source, R.id.clBuyVip, null, View.class);
        clickable(source, R.id.ivInvite, null, View.class);
        clickable(source, R.id.vClose, null, View.class);
        // The seventh no-field call fills the last slot; adding another clickable id needs the
        // array enlarged to match.
        clickable(source, R.id.tvRegActTx, null, View.class);
    }

    /** Finds a required clickable view, routes its clicks to onViewClicked, and casts it for a field (null: no field). */
    private <T> T clickable(View source, int id, String field, Class<T> cls) {
        // Builds the text used in the error when the id is missing. For ivPutCoin it reads "field
        // 'ivPutCoin' and method 'onViewClicked'"; for a null field it is just "method
        // 'onViewClicked'".
        View view = Utils.findRequiredView(source, id, (field == null ? "" : "field '" + field + "' and ") + "method 'onViewClicked'");
        // Post-increment stores into the current slot and then advances; a 30th call would throw
        // ArrayIndexOutOfBoundsException.
        clickViews[clickCount++] = view;
        // Attached before the cast, so if the cast throws, the view is already logged and
        // listening.
        view.setOnClickListener(click);
        // Calls with a null field return null, which the no-field lines discard; otherwise
        // castView checks the view against cls and throws on a mismatch.
        return field == null ? null : Utils.castView(view, id, "field '" + field + "'", cls);
    }

    @Override
    public void unbind() {
        // A local copy lets the field be cleared first while the target's fields stay reachable
        // below.
        GameFourLeftViewNew target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so a second unbind hits the check above even if this one
        // stops partway.
        this.target = null;

        // Dropping each field stops the target from holding views of its layout; this list must
        // match the fields bound in the constructor.
        target.ivPutCoin = null;
        target.ivTx2 = null;
        target.tvTx1 = null;
        target.tvSharePoolMoney = null;
        target.rllBottomView = null;
        target.tvInviteTips = null;
        target.svInviteFriend = null;
        target.rvFriend = null;
        target.tvFhbNum = null;
        target.tvThree_day_tips = null;
        target.rlInviteRootView = null;
        target.tvFriendNum = null;
        target.tvInviteFriend = null;
        target.tvGradeIncome = null;
        target.tvGetRedCoinWay = null;
        target.tvVipPrice = null;
        target.tvVipStatus = null;
        target.rvGetRedCoinWay = null;
        target.refreshLayout = null;
        target.llGradeRedPackView = null;
        target.llRedPackCoinView = null;
        target.tvDay1 = null;
        target.tvDay2 = null;
        target.tvDay3 = null;
        target.tvRegActShengyuTips = null;
        target.clRegActInfo = null;
        target.tvRegActMoney = null;
        target.tvRegIncome = null;
        target.tvUserDividends = null;
        target.tvUserRedPackCoin = null;
        target.more_game_click = null;
        target.vLeftBottomLine = null;
        target.vRightBottomLine = null;
        target.ivTableGrade = null;
        target.ivTableCoin = null;
        target.ivGradeFh = null;
        target.rlTableGradePack = null;
        target.rlTableRedPackCoin = null;
        target.llTable = null;
        target.leftView = null;
        target.rvOnlineRedPack = null;
        target.newiconIcon = null;
        target.redDot = null;
        target.toastTxt = null;
        target.rvGradeRedPack = null;
        target.yxjLevleTxt = null;
        target.yxjP1 = null;
        target.civHeader = null;
        target.cvTop = null;
        target.rllClose = null;
        target.rllInvite = null;
        target.tvNickName = null;
        target.tvID = null;
        target.state_icon_1 = null;
        target.state_icon_2 = null;
        target.mm_state_01_t = null;
        target.mm_state_02_t = null;
        target.r_mm_state_01_t = null;
        target.r_mm_state_02_t = null;
        target.tvGameServerLevel = null;
        target.timeTxt = null;
        target.playMinuteTimeTxt = null;
        target.noPlayRedTxt = null;
        target.ivLiveInteractive = null;
        target.ivPartner = null;
        target.ivOpenThreeDayRedPack = null;
        target.llSetting = null;

        // Clearing the listeners lets these views stop referencing the target.
        for (int i = 0; i < clickViews.length; i++) {
            // Loops over the whole array rather than up to clickCount, so all 29 slots must have
            // been filled or this dereferences null.
            clickViews[i].setOnClickListener(null);
            // click and clickCount are not reset; nothing in this class reads them after unbind.
            clickViews[i] = null;
        }
    }
}

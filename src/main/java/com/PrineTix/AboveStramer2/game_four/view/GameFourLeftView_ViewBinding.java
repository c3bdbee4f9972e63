/*
 * Binds GameFourLeftView's fields in one constructor pass and undoes them in unbind. Views that
 * are both fields and click targets go through clickView, which attaches the shared debouncing
 * listener and records them in a growable list; Utils.castView then types them for the field.
 * Plain fields use findRequiredViewAsType. unbind works once: it clears target, each field, each
 * recorded listener, the list and the listener itself, and a second call throws.
 */
package com.PrineTix.AboveStramer2.game_four.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.PrineTix.AboveStramer2.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * ButterKnife binding for GameFourLeftView: looks up each field's view and routes the twelve
 * clickable ones to onViewClicked; unbind clears the fields and the listeners.
 */
public class GameFourLeftView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which treats null as already unbound.
   */
  private GameFourLeftView target;

  /**
   * Grows with each clickView call, so adding a clickable id needs no size change; unbind empties
   * it.
   */
  private final List<View> clickViews = new ArrayList<>();

  /**
   * Shared by every clickable view; clickView reads it, so it must exist before the first lookup.
   */
  private DebouncingOnClickListener click;

  public GameFourLeftView_ViewBinding(GameFourLeftView target) {
    // The view itself is the root for every id lookup.
    this(target, target);
  }

  public GameFourLeftView_ViewBinding(final GameFourLeftView target, View source) {
    this.target = target;
    // Created before any lookup, since clickView attaches this field and would otherwise attach
    // null.
    click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Captures the constructor's target parameter, so clicks reach the view for as long as a
        // view keeps this listener.
        target.onViewClicked(p0);
      }
    };

    // Throws if fresh is missing or is not a SmartRefreshLayout; every later line fails the same
    // way for its own id.
    target.fresh = Utils.findRequiredViewAsType(source, R.id.fresh, "field 'fresh'", SmartRefreshLayout.class);
    // clickView runs first, attaching the listener and recording the view, and only then does
    // castView type it, so a failing cast leaves the view already listening.
    target.popClick = Utils.castView(clickView(source, R.id.pop_click, "popClick"), R.id.pop_click, "field 'popClick'", RelativeLayout.class);
    target.backGameClick = Utils.castView(clickView(source, R.id.back_game_click, "backGameClick"), R.id.back_game_click, "field 'backGameClick'", ImageView.class);
    target.xunyunzhuanpanClick = Utils.castView(clickView(source, R.id.xunyunzhuanpan_click, "xunyunzhuanpanClick"), R.id.xunyunzhuanpan_click, "field 'xunyunzhuanpanClick'", ImageView.class);
    target.moneyTxt = Utils.findRequiredViewAsType(source, R.id.money_txt, "field 'moneyTxt'", TextView.class);
    target.userHeaderImg = Utils.findRequiredViewAsType(source, R.id.user_header_img, "field 'userHeaderImg'", CircleImageView.class);
    target.userQuTxt = Utils.findRequiredViewAsType(source, R.id.user_qu_txt, "field 'userQuTxt'", TextView.class);
    target.userNicknameT = Utils.findRequiredViewAsType(source, R.id.user_nickname_t, "field 'userNicknameT'", TextView.class);
    target.userIdTxt = Utils.findRequiredViewAsType(source, R.id.user_id_txt, "field 'userIdTxt'", TextView.class);
    target.taskViewList = Utils.findRequiredViewAsType(source, R.id.task_view_list, "field 'taskViewList'", RecyclerView.class);
    target.leftView = Utils.findRequiredViewAsType(source, R.id.leftView, "field 'leftView'", LinearLayout.class);
    target.addQqClick = Utils.castView(clickView(source, R.id.add_qq_click, "addQqClick"), R.id.add_qq_click, "field 'addQqClick'", ImageView.class);
    target.shiyiwanghehuorenClick = Utils.castView(clickView(source, R.id.shiyiwanghehuoren_click, "shiyiwanghehuorenClick"), R.id.shiyiwanghehuoren_click, "field 'shiyiwanghehuorenClick'", RelativeLayout.class);
    target.gongzhonghaoClick = Utils.castView(clickView(source, R.id.gongzhonghao_click, "gongzhonghaoClick"), R.id.gongzhonghao_click, "field 'gongzhonghaoClick'", ImageView.class);
    target.yaoqingClick = Utils.castView(clickView(source, R.id.yaoqing_click, "yaoqingClick"), R.id.yaoqing_click, "field 'yaoqingClick'", ImageView.class);
    target.dengjifenhognClick = Utils.castView(clickView(source, R.id.dengjifenhogn_click, "dengjifenhognClick"), R.id.dengjifenhogn_click, "field 'dengjifenhognClick'", ImageView.class);
    target.lingquClick = Utils.castView(clickView(source, R.id.lingqu_click, "lingquClick"), R.id.lingqu_click, "field 'lingquClick'", ImageView.class);
    target.topTxClick = Utils.castView(clickView(source, R.id.top_tx_click, "topTxClick"), R.id.top_tx_click, "field 'topTxClick'", ImageView.class);
    target.clickSet = Utils.castView(clickView(source, R.id.click_set, "clickSet"), R.id.click_set, "field 'clickSet'", TextView.class);
    // The id newicon_icon differs from the field name, so both sides must change together.
    target.newiconIcon = Utils.findRequiredViewAsType(source, R.id.newicon_icon, "field 'newiconIcon'", CircleImageView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'timeTxt'", TextView.class);
    target.toastTxt = Utils.findRequiredViewAsType(source, R.id.toast_txt, "field 'toastTxt'", TextView.class);
    target.playMinuteTimeTxt = Utils.findRequiredViewAsType(source, R.id.play_minute_time_txt, "field 'playMinuteTimeTxt'", TextView.class);
    target.noPlayRedTxt = Utils.findRequiredViewAsType(source, R.id.no_play_red_txt, "field 'noPlayRedTxt'", TextView.class);
    target.yxjLevleTxt = Utils.findRequiredViewAsType(source, R.id.yxj_levle_txt, "field 'yxjLevleTxt'", TextView.class);
    // Last of the twelve clickable views, so clickViews holds twelve entries after construction.
    target.canClick = Utils.castView(clickView(source, R.id.can_click, "canClick"), R.id.can_click, "field 'canClick'", FrameLayout.class);
    target.yxjP1 = Utils.findRequiredViewAsType(source, R.id.yxj_p1, "field 'yxjP1'", LinearLayout.class);
  }

  // Finds a view that is both a field and an @OnClick id, and gives it the debouncing listener.
  private View clickView(View source, int id, String field) {
    // For popClick, the missing-view error names "field 'popClick' and method 'onViewClicked'".
    View view = Utils.findRequiredView(source, id, "field '" + field + "' and method 'onViewClicked'");
    view.setOnClickListener(click);
    clickViews.add(view);
    return view;
  }

  @Override
  public void unbind() {
    GameFourLeftView target = this.target;
    // Reached on a second unbind, since target is cleared right below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the target's references to its layout views.
    target.fresh = null;
    target.popClick = null;
    target.backGameClick = null;
    target.xunyunzhuanpanClick = null;
    target.moneyTxt = null;
    target.userHeaderImg = null;
    target.userQuTxt = null;
    target.userNicknameT = null;
    target.userIdTxt = null;
    target.taskViewList = null;
    target.leftView = null;
    target.addQqClick = null;
    target.shiyiwanghehuorenClick = null;
    target.gongzhonghaoClick = null;
    target.yaoqingClick = null;
    target.dengjifenhognClick = null;
    target.lingquClick = null;
    target.topTxClick = null;
    target.clickSet = null;
    target.newiconIcon = null;
    target.timeTxt = null;
    target.toastTxt = null;
    target.playMinuteTimeTxt = null;
    target.noPlayRedTxt = null;
    target.yxjLevleTxt = null;
    target.canClick = null;
    target.yxjP1 = null;

    // Every recorded view loses the listener, so none of them keeps the target reachable through
    // click.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews.clear();
    // Dropping click as well, after clickViews.clear, leaves this binding with no path to the
    // target.
    click = null;
  }
}

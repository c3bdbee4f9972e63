/*
 * Connects SyntheticPlaneActivity's annotated fields to views in a layout and routes four click
 * targets to onViewClicked. The constructor finds each id in the source view, casts it to the
 * field's type and assigns it. back_click, hecheng_state_img_click, left_click and right_click
 * also get a DebouncingOnClickListener, and they are kept in the view7f fields so unbind can
 * detach them. unbind may run once: it nulls the activity's fields and the kept views, clearing
 * each click listener first.
 */
package com.PrineTix.AboveStramer2.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.PrineTix.AboveStramer2.R;
import com.PrineTix.AboveStramer2.custom.cardslideview.CardSlideView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SyntheticPlaneActivity_ViewBinding implements Unbinder {
  private SyntheticPlaneActivity target;

  private View view7f0900b6;

  private View view7f090237;

  private View view7f090385;

  private View view7f090503;

  public SyntheticPlaneActivity_ViewBinding(SyntheticPlaneActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can
    // match.
    this(target, target.getWindow().getDecorView());
  }

  public SyntheticPlaneActivity_ViewBinding(final SyntheticPlaneActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup passes a description of the field and method it serves; the description is used
    // in the error raised when the view is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.back_click, "field 'backClick' and method 'onViewClicked'");
    target.backClick = Utils.castView(view, R.id.back_click, "field 'backClick'", RelativeLayout.class);
    view7f0900b6 = view;
    // The debounced wrapper forwards the clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.slideView = Utils.findRequiredViewAsType(source, R.id.slide_view, "field 'slideView'", CardSlideView.class);
    view = Utils.findRequiredView(source, R.id.hecheng_state_img_click, "field 'hechengStateImgClick' and method 'onViewClicked'");
    target.hechengStateImgClick = Utils.castView(view, R.id.hecheng_state_img_click, "field 'hechengStateImgClick'", ImageView.class);
    view7f090237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fresh = Utils.findRequiredViewAsType(source, R.id.fresh, "field 'fresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.left_click, "field 'leftClick' and method 'onViewClicked'");
    target.leftClick = Utils.castView(view, R.id.left_click, "field 'leftClick'", ImageView.class);
    view7f090385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_click, "field 'rightClick' and method 'onViewClicked'");
    target.rightClick = Utils.castView(view, R.id.right_click, "field 'rightClick'", ImageView.class);
    view7f090503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.slideView1 = Utils.findRequiredViewAsType(source, R.id.slide_view1, "field 'slideView1'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SyntheticPlaneActivity target = this.target;
    // A second call throws, because target is cleared on the first call before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backClick = null;
    target.slideView = null;
    target.hechengStateImgClick = null;
    target.fresh = null;
    target.leftClick = null;
    target.rightClick = null;
    target.slideView1 = null;

    // Listeners are cleared on the kept views so they no longer hold a reference to the activity.
    view7f0900b6.setOnClickListener(null);
    view7f0900b6 = null;
    view7f090237.setOnClickListener(null);
    view7f090237 = null;
    view7f090385.setOnClickListener(null);
    view7f090385 = null;
    view7f090503.setOnClickListener(null);
    view7f090503 = null;
  }
}

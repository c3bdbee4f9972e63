/*
 * CardHolder for plane task items: getLayoutId names the card layout, and bind fills three text
 * views from one PlaneProssBean.DataBean.
 */
package com.PrineTix.AboveStramer2.adapter;

import android.view.View;
import android.widget.TextView;

import com.PrineTix.AboveStramer2.R;
import com.PrineTix.AboveStramer2.bean.PlaneProssBean;
import com.PrineTix.AboveStramer2.custom.cardslideview.CardHolder;

/** One plane task card: its title, description and progress (finished / needed). */
public class PlaneCard2Holder implements CardHolder<PlaneProssBean.DataBean> {
    @Override
    public int getLayoutId() {
        return R.layout.item_plane_card;
    }

    /**
     * Progress is the two counts joined by a slash; for example, finish_num 3 and need_num 5 show
     * "3/5". The item's type and status are not shown.
     */
    @Override
    public void bind(View card, PlaneProssBean.DataBean item) {
        ((TextView) card.findViewById(R.id.plane_card_title)).setText(item.getTitle());
        ((TextView) card.findViewById(R.id.plane_card_desc)).setText(item.getDesc());
        ((TextView) card.findViewById(R.id.plane_card_progress)).setText(item.getFinish_num() + "/" + item.getNeed_num());
    }
}

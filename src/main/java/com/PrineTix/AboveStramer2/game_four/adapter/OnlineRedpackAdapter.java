/*
 * Placeholder grid adapter: items are never read, and each cell shows only its 1-based number.
 */
package com.PrineTix.AboveStramer2.game_four.adapter;

import allbase.base.BaseRecyclerAdapter;
import allbase.base.OnRecyclerViewItemClickListener;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.PrineTix.AboveStramer2.R;

import java.util.List;

/**
 * 在线红包：占位的红包格子，每项只显示序号
 */
public class OnlineRedpackAdapter extends BaseRecyclerAdapter<Object> {

    public OnlineRedpackAdapter(Context context, List<Object> list, boolean clickable, OnRecyclerViewItemClickListener listener) {
        super(context, list, clickable, listener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_online_redpack;
    }

    /**
     * The row view itself is cast to TextView, so item_online_redpack must have a TextView as its
     * root; position 0 shows 红包1.
     */
    @Override
    protected void bind(View itemView, Object item, int position) {
        ((TextView) itemView).setText("红包" + (position + 1));
    }
}

/*
 * Lists the ways to earn dividend coins. A tap on an unfinished item's button becomes a callback
 * on AllView, with the mark chosen by the item's position in the list; top-up items only show a
 * hint.
 */
package com.PrineTix.AboveStramer2.game_four.adapter;

import allbase.base.BaseRecyclerAdapter;
import allbase.base.OnRecyclerViewItemClickListener;
import allbase.utils.ToastUtils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.PrineTix.AboveStramer2.R;
import com.PrineTix.AboveStramer2.bean.RedPackCoinGetWayBean;
import com.PrineTix.AboveStramer2.net.AllView;

import java.util.List;

/**
 * 赚分红币的方式：图标、标题、说明和"去完成"/"已完成"按钮。未完成的一项点按钮时，
 * 按位置回调侧边栏（签到、看视频、加QQ群、关注公众号）；充值类在游戏内完成，只提示。
 */
public class RedPackGetWayAdapter extends BaseRecyclerAdapter<RedPackCoinGetWayBean> {
    // 回调标记，按列表位置；null 为充值类
    private static final String[] MARKS = {"toSign", "toWatchVideo", null, null, null, "toJoinQQGroup", "toAttentionWxGzh"};
    /**
     * Receives the tapped item and its mark; this is separate from the row listener given to the
     * base adapter.
     */
    private final AllView allView;

    public RedPackGetWayAdapter(Context context, List<RedPackCoinGetWayBean> list, boolean clickable, OnRecyclerViewItemClickListener listener, AllView allView) {
        super(context, list, clickable, listener);
        this.allView = allView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_redpack_get_way;
    }

    @Override
    protected void bind(View itemView, RedPackCoinGetWayBean item, int position) {
        ((ImageView) itemView.findViewById(R.id.ivWayIcon)).setImageResource(item.getIcon());
        ((TextView) itemView.findViewById(R.id.tvWayTitle)).setText(item.getTitle());
        ((TextView) itemView.findViewById(R.id.tvWayDesc)).setText(item.getDesc());
        TextView btn = itemView.findViewById(R.id.tvWayBtn);
        // Text and color are both reset on every bind, so recycled rows follow the current item's
        // done flag.
        btn.setText(item.isDone() ? "已完成" : "去完成");
        btn.setBackgroundColor(Color.parseColor(item.isDone() ? "#BDBDBD" : "#FFA349"));
        // The listener captures this bind's item and position, so the order of the list must match
        // MARKS for the right task to open.
        btn.setOnClickListener(v -> {
            if (item.isDone()) return;
            // Position 0 gives toSign and 6 gives toAttentionWxGzh; positions 2 to 4, and any past
            // the end of MARKS, get null and only show the top-up hint.
            String mark = position < MARKS.length ? MARKS[position] : null;
            if (mark == null) {
                ToastUtils.info("请在游戏内完成充值");
            } else {
                // Passes the item itself as data along with the mark.
                allView.callBack(item, mark);
            }
        });
    }
}

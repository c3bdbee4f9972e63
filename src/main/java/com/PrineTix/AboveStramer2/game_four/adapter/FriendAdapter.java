/*
 * RecyclerView adapter over the invited-friend entries of FriendListBean. BaseRecyclerAdapter
 * keeps the list and the click setup, and this class only names the row layout and fills each row.
 */
package com.PrineTix.AboveStramer2.game_four.adapter;

import allbase.base.BaseRecyclerAdapter;
import allbase.base.OnRecyclerViewItemClickListener;
import allbase.utils.GlideManager;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.PrineTix.AboveStramer2.R;
import com.PrineTix.AboveStramer2.game_four.bean.FriendListBean;

import java.util.List;

/**
 * 邀请的好友：头像、昵称、邀请时间
 */
public class FriendAdapter extends BaseRecyclerAdapter<FriendListBean.DataBeanX.DataBean> {

    /**
     * Passes everything to BaseRecyclerAdapter, including whether rows react to clicks and the
     * listener to call.
     */
    public FriendAdapter(Context context, List<FriendListBean.DataBeanX.DataBean> list, boolean clickable, OnRecyclerViewItemClickListener listener) {
        super(context, list, clickable, listener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_friend;
    }

    @Override
    protected void bind(View itemView, FriendListBean.DataBeanX.DataBean item, int position) {
        // The avatar URL goes straight to GlideManager with the base adapter's mContext; nickname
        // and time are shown as the server sends them.
        GlideManager.getInstance().loadImage(item.getHead_img(), itemView.findViewById(R.id.civFriendHead), mContext);
        ((TextView) itemView.findViewById(R.id.tvFriendName)).setText(item.getNickname());
        ((TextView) itemView.findViewById(R.id.tvFriendTime)).setText(item.getCreate_time());
    }
}

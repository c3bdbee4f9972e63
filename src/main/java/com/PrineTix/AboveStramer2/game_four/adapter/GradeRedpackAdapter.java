/*
 * Side-bar variant of RedLevelAdapter that reuses its status text and time formatting, with its
 * own row layout and a highlight for claimable rows.
 */
package com.PrineTix.AboveStramer2.game_four.adapter;

import allbase.base.OnRecyclerViewItemClickListener;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.PrineTix.AboveStramer2.R;
import com.PrineTix.AboveStramer2.game_four.bean.GameTaskbean;

import java.util.List;

/**
 * 等级红包（新侧边栏）：每项显示等级、状态和所需在玩时长，可领取的一项高亮；时长文字同 RedLevelAdapter
 */
public class GradeRedpackAdapter extends RedLevelAdapter {

    public GradeRedpackAdapter(Context context, List<GameTaskbean.DataBean.TaskBean> list, boolean clickable, OnRecyclerViewItemClickListener listener) {
        super(context, list, clickable, listener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_grade_redpack;
    }

    /**
     * Unlike the parent, which works the time out from the level, this shows the item's own
     * play_time seconds.
     */
    @Override
    protected void bind(View itemView, GameTaskbean.DataBean.TaskBean item, int position) {
        ((TextView) itemView.findViewById(R.id.tvGradeLevel)).setText(item.getLevel() + "级红包");
        ((TextView) itemView.findViewById(R.id.tvGradeStatus)).setText(status(item));
        ((TextView) itemView.findViewById(R.id.tvGradeTime)).setText(formatPlayTime(item.getPlay_time()));
        // Claimable rows (status "1") get a light red background and all others light grey; it is
        // set on every bind, so a recycled row never keeps an old color.
        itemView.setBackgroundColor(Color.parseColor("1".equals(item.getStatus()) ? "#FFCDD2" : "#F5F5F5"));
    }

    /**
     * 距离文字：下一个待完成的红包是几级（"距N级红包"），与位置无关
     */
    public String getDistanceLevel(int position, int level) {
        return "距" + level + "级红包";
    }
}

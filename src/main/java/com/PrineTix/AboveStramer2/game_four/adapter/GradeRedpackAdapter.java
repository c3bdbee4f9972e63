package com.PrineTix.AboveStramer2.game_four.adapter;

import allbase.base.BaseRecyclerAdapter;
import allbase.base.OnRecyclerViewItemClickListener;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.PrineTix.AboveStramer2.R;
import com.PrineTix.AboveStramer2.game_four.bean.GameTaskbean;

import java.util.List;

/**
 * 等级红包（新侧边栏）：每项显示等级、状态和所需在玩时长，可领取的一项高亮
 */
public class GradeRedpackAdapter extends BaseRecyclerAdapter<GameTaskbean.DataBean.TaskBean> {

    public GradeRedpackAdapter(Context context, List<GameTaskbean.DataBean.TaskBean> list, boolean clickable, OnRecyclerViewItemClickListener listener) {
        super(context, list, clickable, listener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_grade_redpack;
    }

    @Override
    protected void bind(View itemView, GameTaskbean.DataBean.TaskBean item, int position) {
        ((TextView) itemView.findViewById(R.id.tvGradeLevel)).setText(item.getLevel() + "级红包");
        // 状态 "1" 可领取，"0" 待完成，其余为已领取
        String status = "1".equals(item.getStatus()) ? "可领取" : "0".equals(item.getStatus()) ? "待完成" : "已领取";
        ((TextView) itemView.findViewById(R.id.tvGradeStatus)).setText(status);
        ((TextView) itemView.findViewById(R.id.tvGradeTime)).setText(getTime_1(item.getPlay_time()));
        itemView.setBackgroundColor(Color.parseColor("1".equals(item.getStatus()) ? "#FFCDD2" : "#F5F5F5"));
    }

    /**
     * 距离文字：下一个待完成的红包是几级（"距N级红包"），与位置无关
     */
    public String getDistanceLevel(int position, int level) {
        return "距" + level + "级红包";
    }

    /**
     * 在玩时长（秒）换成文字：天+小时、小时+分钟、分钟，不足一分钟为秒
     */
    public String getTime_1(int play_time) {
        int min = play_time / 60, hour = min / 60, day = hour / 24;
        if (day > 0) return day + "天" + hour % 24 + "小时";
        if (hour > 0) return hour + "小时" + min % 60 + "分钟";
        return min > 0 ? min + "分钟" : play_time + "秒";
    }
}

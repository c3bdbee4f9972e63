/*
 * RecyclerView adapter for level red packet tasks. bind fills in level, status and required play
 * time, with the time worked out from the level by getTime. The shared helpers status and
 * formatPlayTime are also used by GradeRedpackAdapter.
 */
package com.PrineTix.AboveStramer2.game_four.adapter;

import allbase.base.BaseRecyclerAdapter;
import allbase.base.OnRecyclerViewItemClickListener;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.PrineTix.AboveStramer2.R;
import com.PrineTix.AboveStramer2.game_four.bean.GameTaskbean;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 等级红包列表：每项显示等级、状态（可领取 / 已领取 / 待完成）和所需在玩时长
 */
public class RedLevelAdapter extends BaseRecyclerAdapter<GameTaskbean.DataBean.TaskBean> {

    public RedLevelAdapter(Context context, List<GameTaskbean.DataBean.TaskBean> list, boolean clickable, OnRecyclerViewItemClickListener listener) {
        super(context, list, clickable, listener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_red_level;
    }

    @Override
    protected void bind(View itemView, GameTaskbean.DataBean.TaskBean item, int position) {
        ((TextView) itemView.findViewById(R.id.red_level_txt)).setText(item.getLevel() + "级红包");
        ((TextView) itemView.findViewById(R.id.red_status_txt)).setText(status(item));
        ((TextView) itemView.findViewById(R.id.red_time_txt)).setText(getTime(item.getLevel()));
    }

    /**
     * 状态 "1" 可领取，"0" 待完成，其余为已领取
     */
    protected static String status(GameTaskbean.DataBean.TaskBean item) {
        // Any status other than "1" or "0", null included, reads as claimed.
        return "1".equals(item.getStatus()) ? "可领取" : "0".equals(item.getStatus()) ? "待完成" : "已领取";
    }

    /**
     * 等级所需的在玩时长：(level + 1)² 秒
     */
    public String getTime(int level) {
        // Level 2 needs 9 seconds, shown as 0.15分钟; level 59 needs 3600 seconds, shown as 1.00小时.
        return formatPlayTime((level + 1) * (level + 1));
    }

    /**
     * 秒数换成文字：超过一天为 天+小时+分钟，一到二十四小时为 小时+分钟，不足一小时为分钟（两位小数）
     */
    public String formatPlayTime(int play_time) {
        // Every unit is derived from the seconds as a double, so fractions carry down; dayHours
        // and dayMinutes are what is left after whole days and after whole hours.
        double minutes = play_time / 60.0;
        double hour = minutes / 60;
        double day = hour / 24;
        int wholeHours = (int) hour;
        int wholeDays = (int) day;
        double dayHours = (day - wholeDays) * 24;
        int wholeDayHours = (int) dayHours;
        double dayMinutes = (dayHours - wholeDayHours) * 60;
        // Example: 172800 seconds is exactly 2 days with no leftover hours, giving 2.00天; leftover
        // hours switch to whole days, whole hours and, if any, whole minutes.
        if (day > 1) {
            if (dayHours == 0) {
                return getNum(day) + "天";
            }
            return wholeDays + "天" + wholeDayHours + "小时" + (dayMinutes == 0 ? "" : (int) dayMinutes + "分钟");
        }
        if (hour < 24 && hour >= 1) {
            // 3600 seconds is a whole hour and prints 1.00小时; 5400 seconds is 1.5 hours, so it
            // prints 1小时30分钟.
            if (hour == wholeHours) {
                return getNum(hour) + "小时";
            }
            return wholeHours + "小时" + (int) ((hour - wholeHours) * 60) + "分钟";
        }
        // Below one hour the minutes keep two decimals: 90 seconds gives 1.50分钟.
        if (minutes < 60) {
            return getNum(minutes) + "分钟";
        }
        return "";
    }

    private String getNum(double num) {
        // A new DecimalFormat is built on each call; it always shows two decimals, groups
        // thousands with commas, and rounds half-even.
        return new DecimalFormat("#,##0.00").format(num);
    }
}

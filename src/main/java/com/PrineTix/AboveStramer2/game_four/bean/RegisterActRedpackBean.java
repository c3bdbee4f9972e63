/*
 * Register activity answer: data holds the activity state plus withdraw_num and
 * register_activity_income as strings.
 */
package com.PrineTix.AboveStramer2.game_four.bean;

/** Answer of GET /api/activity/register: the three-day register activity. */
public class RegisterActRedpackBean {
    private String code;
    private String message;
    private DataBean data;

    public DataBean getData() { return data; }

    /**
     * Wraps the activity together with the two money strings that sit beside it.
     */
    public static class DataBean {
        private ActivityX activity;
        private String withdraw_num;
        private String register_activity_income;

        public ActivityX getActivity() { return activity; }
        public String getWithdraw_num() { return withdraw_num; }
        public String getRegister_activity_income() { return register_activity_income; }
    }

    /**
     * Declared beside DataBean rather than inside it: red bag count, day and status, end_time as a
     * long, and the current red bag money as a string.
     */
    public static class ActivityX {
        private int red_bag_num;
        private String status;
        private int day;
        private long end_time;
        private String now_red_bag_money;

        public int getRed_bag_num() { return red_bag_num; }
        public String getStatus() { return status; }
        public int getDay() { return day; }
        public long getEnd_time() { return end_time; }
        public String getNow_red_bag_money() { return now_red_bag_money; }
    }
}

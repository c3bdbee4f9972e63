/*
 * Holds the dividend-coin page reply. DataBean carries the user's coin totals, incomes, VIP state
 * and pool money, and nests a TaskBean with the state of each coin task. Most values arrive as
 * Strings, while is_vip is an int and vip_price a double, so callers parse text before doing
 * arithmetic or comparing numbers.
 */
package com.PrineTix.AboveStramer2.game_four.bean;

/** Answer of GET /api/user/share/coin: the dividend-coin page and its tasks. */
public class UserShareTaskBean {
    private String code;
    private String message;
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String user_id;
        private String user_use_share_bonus_coin_max_num;
        /**
         * An int, unlike the String flags in TaskBean, so it is tested numerically.
         */
        private int is_vip;
        /**
         * A double, so showing it may need formatting: 6.0 prints as "6.0".
         */
        private double vip_price;
        private String user_share_bonus_coin;
        private String user_total_share_bonus_coin;
        private String user_share_bonus_coin_income;
        private String user_total_share_bonus_coin_income;
        private String share_pool_money;
        private TaskBean task;

        public String getUser_id() { return user_id; }
        public String getUser_use_share_bonus_coin_max_num() { return user_use_share_bonus_coin_max_num; }
        public int getIs_vip() { return is_vip; }
        public double getVip_price() { return vip_price; }
        public String getUser_share_bonus_coin() { return user_share_bonus_coin; }
        public String getUser_total_share_bonus_coin() { return user_total_share_bonus_coin; }
        public String getUser_share_bonus_coin_income() { return user_share_bonus_coin_income; }
        public String getUser_total_share_bonus_coin_income() { return user_total_share_bonus_coin_income; }
        public String getShare_pool_money() { return share_pool_money; }
        public TaskBean getTask() { return task; }

        /**
         * Every task flag here is a String, so each check is a text comparison.
         */
        public static class TaskBean {
            private String is_sign;
            /**
             * Both counts are Strings, so comparing times with limit_times needs parsing first: as
             * text, "10" sorts before "9".
             */
            private String watch_video_get_coin_times;
            private String watch_video_get_coin_limit_times;
            private String is_first_recharge;
            private String is_today_first_recharge;
            private String is_get_recharge_gift;
            private String is_join_group;
            private String is_bind_mp;

            public String getIs_sign() { return is_sign; }
            public String getWatch_video_get_coin_times() { return watch_video_get_coin_times; }
            public String getWatch_video_get_coin_limit_times() { return watch_video_get_coin_limit_times; }
            public String getIs_first_recharge() { return is_first_recharge; }
            public String getIs_today_first_recharge() { return is_today_first_recharge; }
            public String getIs_get_recharge_gift() { return is_get_recharge_gift; }
            public String getIs_join_group() { return is_join_group; }
            public String getIs_bind_mp() { return is_bind_mp; }
        }
    }
}

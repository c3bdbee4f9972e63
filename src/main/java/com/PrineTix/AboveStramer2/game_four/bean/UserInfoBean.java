/*
 * Holds the user-info reply as code, message and a nested DataBean of user fields. Every flag and
 * money amount is kept as a String, so callers parse or compare text. Only the token can be
 * changed after parsing.
 */
package com.PrineTix.AboveStramer2.game_four.bean;

/** Answer of GET /api/user/info; its DataBean is the stored user. */
public class UserInfoBean {
    private String code;
    private String message;
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private int id;
        private String token;
        private String game_url;
        private String accountname;
        private String income;
        private String partner_income;
        private String total_income;
        private String head_img;
        private String is_show_share_coin_service;
        private String is_join_group;
        private String is_bind_wechat_mp;

        public int getId() { return id; }
        public String getToken() { return token; }
        /**
         * The only setter in the class; every other field keeps what parsing filled in.
         */
        public void setToken(String token) { this.token = token; }
        public String getGame_url() { return game_url; }
        public String getAccountname() { return accountname; }
        public String getIncome() { return income; }
        public String getPartner_income() { return partner_income; }
        public String getTotal_income() { return total_income; }
        public String getHead_img() { return head_img; }
        /**
         * The is_ flags are text, so a check compares strings rather than testing a boolean.
         */
        public String getIs_show_share_coin_service() { return is_show_share_coin_service; }
        public String getIs_join_group() { return is_join_group; }
        public String getIs_bind_wechat_mp() { return is_bind_wechat_mp; }
    }
}

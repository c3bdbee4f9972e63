/*
 * Holds the amount added and the withdraw_num value from opening a packet.
 */
package com.PrineTix.AboveStramer2.game_four.bean;

/** Answer of opening (or doubling) a register-activity red packet. */
public class OpenRegRedPackBean {
    private String code;
    private String message;
    private DataBean data;

    public DataBean getData() { return data; }

    /**
     * add_money and withdraw_num stay strings, so callers show them without converting.
     */
    public static class DataBean {
        private String add_money;
        private String withdraw_num;

        public String getAdd_money() { return add_money; }
        public String getWithdraw_num() { return withdraw_num; }
    }
}

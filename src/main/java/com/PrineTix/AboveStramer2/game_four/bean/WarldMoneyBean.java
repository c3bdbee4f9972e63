/*
 * Holds the level red-packet reply, with the amount won in data.income as text.
 */
package com.PrineTix.AboveStramer2.game_four.bean;

/** Answer of claiming a level red packet: the money won. */
public class WarldMoneyBean {
    private String code;
    private String message;
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        /**
         * A String, so arithmetic needs parsing first.
         */
        private String income;

        public String getIncome() { return income; }
    }
}

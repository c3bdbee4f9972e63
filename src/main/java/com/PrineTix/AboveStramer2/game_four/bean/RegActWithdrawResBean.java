/*
 * Withdrawal answer whose data is a primitive boolean, false unless set, read through isData.
 */
package com.PrineTix.AboveStramer2.game_four.bean;

/** Answer of the register-activity withdrawal: data is the success flag. */
public class RegActWithdrawResBean {
    private String code;
    private String message;
    private boolean data;

    public boolean isData() { return data; }
}

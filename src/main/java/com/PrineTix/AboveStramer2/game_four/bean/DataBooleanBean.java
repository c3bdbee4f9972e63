/*
 * Response holder whose data is only a success flag, with no accessors.
 */
package com.PrineTix.AboveStramer2.game_four.bean;

/** Answer whose data is a plain success flag. */
public class DataBooleanBean {
    private String code;
    private String message;
    private boolean data;
}

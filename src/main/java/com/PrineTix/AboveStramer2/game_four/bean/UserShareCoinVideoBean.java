/*
 * Keeps the reply's code and message, with data held untyped as Object.
 */
package com.PrineTix.AboveStramer2.game_four.bean;

/** Answer of the video and sign-in coin tasks: the coins won. */
public class UserShareCoinVideoBean {
    private String code;
    private String message;
    private Object data;
}

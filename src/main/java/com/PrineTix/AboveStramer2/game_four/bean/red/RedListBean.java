/*
 * Keeps the reply's code and message, with data untyped as Object.
 */
package com.PrineTix.AboveStramer2.game_four.bean.red;

/** Answer of GET /api/red/bag: the user's red packets. */
public class RedListBean {
    private String code;
    private String message;
    private Object data;
}

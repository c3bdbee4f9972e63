/*
 * Keeps the reply's code and message, with data untyped as Object.
 */
package com.PrineTix.AboveStramer2.game_four.bean.red;

/** Answer of POST /api/red/bag/open: the red packet opened. */
public class OpenRedBean {
    private String code;
    private String message;
    private Object data;
}

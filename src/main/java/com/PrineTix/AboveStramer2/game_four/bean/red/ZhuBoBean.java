/*
 * Keeps code and message, and leaves the balance and packet data untyped as Object.
 */
package com.PrineTix.AboveStramer2.game_four.bean.red;

/** Answer of GET /api/red/list/bag: the red-packet balance and the opened packets. */
public class ZhuBoBean {
    private String code;
    private String message;
    private Object data;
}

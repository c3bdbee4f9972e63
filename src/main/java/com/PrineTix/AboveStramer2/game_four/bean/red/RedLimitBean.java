/*
 * Keeps code and message, and leaves the waiting-packet data untyped as Object.
 */
package com.PrineTix.AboveStramer2.game_four.bean.red;

/** Answer of GET /api/red/bag/page: whether red packets wait to be opened. */
public class RedLimitBean {
    private String code;
    private String message;
    private Object data;
}

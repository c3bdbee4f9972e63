/*
 * Keeps code and message, with the tier list held untyped as Object.
 */
package com.PrineTix.AboveStramer2.game_four.bean;

/** Answer of GET /api/price/list (and the extension tiers): withdrawal tiers. */
public class WithBean {
    private String code;
    private String message;
    private Object data;
}

/*
 * Response holder with an untyped data and no getters.
 */
package com.PrineTix.AboveStramer2.game_four.bean;

/** Answer of GET /api/withdraw/log: a page of withdrawals. */
public class PartenerLogBean {
    private String code;
    private String message;
    private Object data;
}

/*
 * Response holder with an untyped data and no getters.
 */
package com.PrineTix.AboveStramer2.game_four.bean;

/** Answer of GET /api/partner: the partner page. */
public class ParternerBean {
    private String code;
    private String message;
    private Object data;
}

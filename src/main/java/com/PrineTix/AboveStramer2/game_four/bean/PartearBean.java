/*
 * Response holder with an untyped data and no getters.
 */
package com.PrineTix.AboveStramer2.game_four.bean;

/** Answer of GET /api/price/list/partner: partner withdrawal tiers. */
public class PartearBean {
    private String code;
    private String message;
    private Object data;
}

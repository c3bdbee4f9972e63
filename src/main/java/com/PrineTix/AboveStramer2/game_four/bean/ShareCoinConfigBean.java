/*
 * Withdrawal tier list answer; the tiers are untyped objects in a list, exposed only through
 * getData.
 */
package com.PrineTix.AboveStramer2.game_four.bean;

import java.util.List;

/** Answer of the dividend-income withdrawal settings: a list of tiers. */
public class ShareCoinConfigBean {
    private String code;
    private String message;
    private List<Object> data;

    public List<Object> getData() { return data; }
}

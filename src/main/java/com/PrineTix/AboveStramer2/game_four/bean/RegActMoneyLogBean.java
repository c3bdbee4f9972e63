/*
 * Response holder that exposes only data, kept untyped, so callers must cast it themselves.
 */
package com.PrineTix.AboveStramer2.game_four.bean;

/** Answer whose data is a page of register-activity income records. */
public class RegActMoneyLogBean {
    private String code;
    private String message;
    private Object data;

    public Object getData() { return data; }
}

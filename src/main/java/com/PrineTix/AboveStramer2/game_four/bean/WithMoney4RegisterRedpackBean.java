/*
 * Keeps code and message; getData hands back the untyped Object, so callers must inspect its shape
 * themselves.
 */
package com.PrineTix.AboveStramer2.game_four.bean;

/** Answer whose data is withdrawal settings of the register-activity income. */
public class WithMoney4RegisterRedpackBean {
    private String code;
    private String message;
    private Object data;

    public Object getData() { return data; }
}

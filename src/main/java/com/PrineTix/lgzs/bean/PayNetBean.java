/*
 * Envelope of code, message and untyped data, without any accessors.
 */
package com.PrineTix.lgzs.bean;

/** Answer of a game charge: the payment to make. */
public class PayNetBean {
    private String code;
    private String message;
    private Object data;
}

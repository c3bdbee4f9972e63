/*
 * Envelope of code, message and untyped data, without any accessors.
 */
package com.PrineTix.lgzs.bean;

/** Answer of GET /api/user/alipay/bind/url: the binding page's url. */
public class PayBindBean {
    private String code;
    private String message;
    private Object data;
}

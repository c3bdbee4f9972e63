/*
 * Only code and message are readable here; data is kept untyped as an Object with no getter.
 */
package com.PrineTix.lgzs.bean;

/** Answer of the phone sign-in (/api/auth/phone/aliyun): the signed-in user. */
public class AliyunTokenBean {
    private String code;
    private String message;
    private Object data;

    public String getCode() { return code; }
    public String getMessage() { return message; }
}

/*
 * Gson reads the Object-typed data as generic maps and lists.
 */
package com.PrineTix.AboveStramer2.bean;

/** Answer of GET /api/sharepage; data holds login_log and extion_list. */
public class SharGameBean {
    private String code;
    private String message;
    private Object data;
}

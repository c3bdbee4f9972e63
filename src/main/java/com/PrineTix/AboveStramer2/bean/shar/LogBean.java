/*
 * Both fields are strings, create_time included; no accessors are declared.
 */
package com.PrineTix.AboveStramer2.bean.shar;

/** One entry of the share page's login_log (friends who joined by the share code). */
public class LogBean {
    private String nickname;
    private String create_time;
}

/*
 * Keeps code and message, and leaves the withdrawal page untyped as Object.
 */
package com.PrineTix.AboveStramer2.game_four.bean.red;

/** Answer of GET /api/red/bag/log: a page of withdrawals. */
public class ZhuboTixianDetailsBean {
    private String code;
    private String message;
    private Object data;
}

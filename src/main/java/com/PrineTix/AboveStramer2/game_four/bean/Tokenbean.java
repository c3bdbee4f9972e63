/*
 * Holds the login reply, whose data reuses UserInfoBean.DataBean, so the token and the user fields
 * share one type.
 */
package com.PrineTix.AboveStramer2.game_four.bean;

/** Answer of POST /api/wx/login: the signed-in user, with its token. */
public class Tokenbean {
    private String code;
    private String message;
    private UserInfoBean.DataBean data;

    public UserInfoBean.DataBean getData() { return data; }
}

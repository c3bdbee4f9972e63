package com.PrineTix.AboveStramer2.shop.bean;

/** Answer of /api/User/address: the user's addresses. */
public class MyadressBean extends Request<Object> {
}

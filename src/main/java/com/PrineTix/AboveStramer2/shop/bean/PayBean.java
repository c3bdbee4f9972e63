package com.PrineTix.AboveStramer2.shop.bean;

/** Answer of /api/shop/payVip: the payment to make. */
public class PayBean extends Request<Object> {
}

package com.PrineTix.AboveStramer2.shop.bean;

/** Answer of /api/shop/cartList: the cart. */
public class Shopbean extends Request<Object> {
}

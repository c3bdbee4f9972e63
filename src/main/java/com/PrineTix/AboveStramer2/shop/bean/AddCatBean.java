package com.PrineTix.AboveStramer2.shop.bean;

/** Answer of /api/shop/addCart: the cart line added to. */
public class AddCatBean extends Request<Object> {
}

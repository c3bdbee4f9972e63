package com.PrineTix.AboveStramer2.shop.bean;

/** Answer of /api/shop/GoodsDetail: one good. */
public class GoodDetailsBean extends Request<Object> {
}

package com.PrineTix.AboveStramer2.shop.bean;

/** Answer of /api/shop/myOrderList: a page of orders. */
public class OrderBean extends Request<Object> {
}

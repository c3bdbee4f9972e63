package com.PrineTix.AboveStramer2.shop.bean;

/** Answer of /api/shop/cateGoodList: a page of one category's goods. */
public class CateGoodListBean extends Request<Object> {
}

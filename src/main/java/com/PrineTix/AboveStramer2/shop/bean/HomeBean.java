package com.PrineTix.AboveStramer2.shop.bean;

/** Answer of the shop home: categories and goods. */
public class HomeBean extends Request<Object> {
}

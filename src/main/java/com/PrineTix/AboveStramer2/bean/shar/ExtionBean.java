/*
 * Two string fields only; no accessors are declared.
 */
package com.PrineTix.AboveStramer2.bean.shar;

/** One entry of the share page's extion_list (extension price tiers). */
public class ExtionBean {
    private String id;
    private String price;
}

/*
 * Read-only holder of two channel strings; nothing here sets them, so its parser must write the
 * fields directly.
 */
package com.PrineTix.lgzs.bean;

/** The app's channel settings (assets/ads.json). */
public class AdsBean {
    private String MARKET_NAME;
    private String anchor_identity;

    public String getMARKET_NAME() { return MARKET_NAME; }
    public String getAnchor_identity() { return anchor_identity; }
}

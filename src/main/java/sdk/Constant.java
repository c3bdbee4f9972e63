/*
 * Two mutable static strings that stay null until something assigns them.
 */
package sdk;

public class Constant {
    // 渠道名和主播标识, read from assets/ads.json by SplashActivity
    public static String MARKET_NAME;
    public static String anchor_identity;
}

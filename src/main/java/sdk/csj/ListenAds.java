/*
 * One-method callback, so a lambda can implement it.
 */
package sdk.csj;

/**
 * Told when a splash ad has been shown.
 */
public interface ListenAds {
    void onADExposure();
}

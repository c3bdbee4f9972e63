/*
 * Holds nothing; destroy is a no-op, so repeated calls have no effect.
 */
package sdk.csj;

/**
 * Holder of an interstitial image ad. No such ad is loaded in this app, so it holds nothing and
 * destroy has nothing to release.
 */
public class AInsertScreImg {

    public void destroy() {
    }
}

/*
 * One-method callback that AdUtils wraps in AdVideoInteractionListener.
 */
package sdk.csj;

/**
 * Told when a reward video has been played (closed or skipped).
 */
public interface RewardVideoListener {
    void playCompletion();
}

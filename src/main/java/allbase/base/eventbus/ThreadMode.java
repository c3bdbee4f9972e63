/*
 * Sole value of Subscribe.threadMode; EventBus delivers only on the main thread.
 */
package allbase.base.eventbus;

public enum ThreadMode {
    /** Delivered on the main thread. */
    MAIN
}

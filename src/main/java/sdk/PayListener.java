/*
 * Process-wide singleton that keeps PayResultListeners in insertion order and relays each payment
 * outcome to all of them.
 */
package sdk;

import java.util.ArrayList;
import java.util.List;

import pay.PayResultListener;

/** Hands each payment result to every registered PayResultListener. */
public class PayListener {
    private static final PayListener instance = new PayListener();
    /**
     * A plain ArrayList with no locking; PayManager's Alipay path notifies from the main thread
     * through runOnUiThread.
     */
    private final List<PayResultListener> listeners = new ArrayList<>();

    public static PayListener getInstance() {
        return instance;
    }

    public void addListener(PayResultListener listener) {
        // No duplicate check: a listener added twice is told twice, and one remove takes out only
        // its first copy.
        listeners.add(listener);
    }

    public void removeListener(PayResultListener listener) {
        listeners.remove(listener);
    }

    // copies, so that a listener may remove itself while it is told
    public void notifySuccess() {
        for (PayResultListener l : new ArrayList<>(listeners)) l.onPaySuccess();
    }

    public void notifyError() {
        for (PayResultListener l : new ArrayList<>(listeners)) l.onPayError();
    }

    public void notifyCancel() {
        for (PayResultListener l : new ArrayList<>(listeners)) l.onPayCancel();
    }
}

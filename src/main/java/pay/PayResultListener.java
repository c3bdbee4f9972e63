/*
 * PayListener calls one of these on every registered listener for each reported outcome.
 */
package pay;

/** Hears how a payment ended (registered with sdk.PayListener). */
public interface PayResultListener {
    void onPaySuccess();

    void onPayError();

    void onPayCancel();
}

/*
 * Implemented by screens; BasePresenter calls loadOneData on the main thread with each result that
 * passes the code check.
 */
package allbase.base.nethttptool;

/** Receives a presenter's result. */
public interface DealWithNetResult<T> {
    void loadOneData(T t);
}

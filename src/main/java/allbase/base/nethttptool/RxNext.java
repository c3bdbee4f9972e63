/*
 * Tick callback; for these timers the value passed is always 0, as a Long.
 */
package allbase.base.nethttptool;

/** Called by RxtimeUtil on each tick. */
public interface RxNext {
    void next(Object object);
}

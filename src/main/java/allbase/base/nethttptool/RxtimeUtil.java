/*
 * Every timer's disposable goes into one static CompositeDisposable shared by all callers. cancel
 * therefore stops timers started anywhere in the app, not only the caller's own.
 */
package allbase.base.nethttptool;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

/**
 * Timers on the main looper: timer calls next once after ms, interval every ms; cancel ends every
 * one still running.
 */
public class RxtimeUtil {
    private static final CompositeDisposable running = new CompositeDisposable();

    public static void timer(long ms, RxNext next) {
        // Emits a single 0 after ms, then completes; its disposable stays in the composite until
        // the next cancel.
        running.add(Observable.timer(ms, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(next::next));
    }

    public static void interval(long ms, RxNext next) {
        // A fresh timer after each tick: each period is posted to the main looper from the time of
        // the tick before, so the looper's clock (not the wall clock) paces the ticks.
        running.add(Observable.timer(ms, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .repeat()
                .subscribe(next::next));
    }

    public static void cancel() {
        // clear keeps the composite usable, so timers added after cancel still run. A disposed
        // composite would dispose new additions at once.
        running.clear();
    }
}

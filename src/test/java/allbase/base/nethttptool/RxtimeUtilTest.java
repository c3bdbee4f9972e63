/*
 * Drives RxtimeUtil's timer and interval on Robolectric's main-looper clock, so time passes only
 * through idleFor and the test is deterministic.
 */
package allbase.base.nethttptool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.PrineTix.AboveStramer2.RunSupport;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class RxtimeUtilTest extends RunSupport {
    private final List<String> ticks = new ArrayList<>();

    private static void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void timersRunOnTheLooperClockUntilCancelled() {
        RxtimeUtil.timer(1000, o -> ticks.add("timer"));
        RxtimeUtil.interval(300, o -> ticks.add("tick"));
        advance(950);
        // At 950 ms the 300 ms interval has fired at 300, 600 and 900, and the 1000 ms timer not
        // yet.
        assertEquals(List.of("tick", "tick", "tick"), ticks);
        advance(100);
        // At 1050 ms the timer has fired once; the next tick at 1200 is still ahead.
        assertEquals(List.of("tick", "tick", "tick", "timer"), ticks);

        RxtimeUtil.cancel();
        advance(2000);
        // cancel stops both, so 2000 more ms add nothing.
        assertEquals(4, ticks.size());

        // a timer started after a cancel still runs
        RxtimeUtil.timer(500, o -> ticks.add("after"));
        advance(500);
        assertEquals("after", ticks.get(4));
    }
}

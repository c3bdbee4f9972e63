/*
 * Checks EventBus's MAIN thread mode: a subscriber taking AllPrames gets a post from the main
 * thread at once, while a post from another thread waits in the main looper until it is idled.
 * Objects of other types are not delivered, and unregistering drops events still waiting in the
 * queue.
 */
package allbase.base.eventbus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import allbase.base.AllPrames;

import android.os.Looper;

import com.PrineTix.AboveStramer2.RunSupport;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class EventBusTest extends RunSupport {
    private final List<Object> got = new ArrayList<>();
    private final Object subscriber = new Object() {
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(AllPrames event) {
            // Records mark and thread, so a delivery on the wrong thread would show as "off".
            got.add(event.getMark() + (Looper.myLooper() == Looper.getMainLooper() ? " main" : " off"));
        }
    };

    private static void postOffMain(int mark) throws InterruptedException {
        AllPrames<Object> event = new AllPrames<>();
        event.setMark(mark);
        Thread t = new Thread(() -> EventBus.getDefault().post(event));
        t.start();
        // join makes sure the post has been queued before the test idles the looper.
        t.join();
    }

    @Test
    public void deliversToRegisteredSubscribersOnTheMainThread() throws Exception {
        EventBus bus = EventBus.getDefault();
        bus.unregister(subscriber); // not registered: nothing happens
        bus.register(subscriber);
        AllPrames<Object> event = new AllPrames<>();
        event.setMark(1);
        bus.post(event);
        bus.post("not an AllPrames");
        postOffMain(2);
        // Event 2 is queued but not delivered until the looper idles.
        assertEquals(List.of("1 main"), got);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("1 main", "2 main"), got);

        postOffMain(3); // unregistered before the main thread takes it
        bus.unregister(subscriber);
        shadowOf(Looper.getMainLooper()).idle();
        bus.post(event);
        // Still 2: event 3 was dropped by the unregister and the later main-thread post reached
        // nobody.
        assertEquals(2, got.size());
    }
}

/*
 * Robolectric tests of two public helpers. The first checks that a SafeRunnable whose safeRun
 * throws hands that exact throwable to onThrowableCaught, with nothing reaching the calling
 * thread. The second checks that LocalEventManager delivers a posted event, on the main looper,
 * only to the listeners registered under the posted name.
 */
package com.dralatec.traceback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Robolectric runner supplies the application context and the main looper that the local event
 * test needs.
 */
@RunWith(RobolectricTestRunner.class)
public class PublicApiTest {

    // A failing task's throwable goes to onThrowableCaught instead of the thread that runs it.
    @Test
    public void safeRunnableHandsThrowableToHandler() {
        // Kept as one instance so assertSame can check the handler got this object and not a
        // wrapper.
        final IllegalStateException failure = new IllegalStateException();
        final List<Throwable> caught = new ArrayList<>();
        new SafeRunnable() {
            @Override
            public void safeRun() {
                throw failure;
            }

            @Override
            public void onThrowableCaught(Throwable throwable) {
                caught.add(throwable);
            }
        }.run();
        assertEquals(1, caught.size());
        assertSame(failure, caught.get(0));
    }

    // A posted event reaches the events registered under its name, on the main thread, and no others.
    @Test
    public void localEventReachesOnlyItsListeners() {
        final List<JSONObject> received = new ArrayList<>();
        final List<JSONObject> other = new ArrayList<>();
        // Registered under "a", the name that is posted below.
        LocalEventManager.register("a", new LocalEvent() {
            @Override
            public void onEvent(JSONObject data, Object... args) {
                received.add(data);
            }
        });
        // Registered under "b". It must stay empty, which shows delivery is by name.
        LocalEventManager.register("b", new LocalEvent() {
            @Override
            public void onEvent(JSONObject data, Object... args) {
                other.add(data);
            }
        });
        JSONObject data = new JSONObject();
        LocalEventManager.post(RuntimeEnvironment.getApplication(), "a", data);
        // Delivery is posted to the main looper. Without draining it, both lists would still be
        // empty here.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
        assertSame(data, received.get(0));
        assertTrue(other.isEmpty());
    }
}

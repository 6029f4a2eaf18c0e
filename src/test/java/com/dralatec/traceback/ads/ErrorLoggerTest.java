/*
 * A Robolectric test of ErrorLogger's reporting path, using a static AdTracker installed for the
 * test. A log call whose flag is false only logs, while one whose flag is true becomes an event
 * carrying the message and the throwable's text. The integration overload becomes an ERROR event
 * carrying the code, with the extra JSON nested under data. The tracker is static state, so the
 * finally block clears it for later tests.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Errors marked for reporting, and integration errors, go out as error events through the agent's AdTracker. */
@RunWith(RobolectricTestRunner.class)
public class ErrorLoggerTest {

    @Test
    public void reportedErrorsBecomeEventsAndOthersOnlyLogged() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        EventDispatcher dispatcher = new EventDispatcher(context, null, null, false);
        BlockingQueue<JSONObject> events = new LinkedBlockingQueue<>();
        dispatcher.addListener(events::add);
        // Installs the tracker statically. Every later ErrorLogger call in this process reports
        // through it until it is cleared.
        ErrorLogger.setAdTracker(new AdTracker(context, new Handler(Looper.getMainLooper()), dispatcher));
        try {
            // The false flag means no event, so the first event polled below comes from the next
            // call.
            ErrorLogger.log("core", "logged", new IllegalStateException(), false);
            ErrorLogger.log("core", "reported", new IllegalStateException("bad"), true);
            // Network "net", code "c1", no throwable, and an extra object holding k = 1.
            ErrorLogger.log("net", "integration", "c1", null, new JSONObject().put("k", 1));
            // Reports are posted to the main looper and only reach the dispatcher once it is
            // idled.
            shadowOf(Looper.getMainLooper()).idle();

            JSONObject reported = events.poll(5, TimeUnit.SECONDS).getJSONObject(JsonKeys.DATA);
            assertEquals("reported", reported.getString(AdEventKeys.KEY_MESSAGE));
            // The throwable appears in its string form: the class name, then the message.
            assertEquals("java.lang.IllegalStateException: bad", reported.getString(AdEventKeys.KEY_ERROR));
            JSONObject integration = events.poll(5, TimeUnit.SECONDS);
            assertEquals(EventActions.ERROR, integration.getString(JsonKeys.EVENT));
            assertEquals("c1", integration.getJSONObject(JsonKeys.DATA).getString(AdEventKeys.KEY_CODE));
            // The extra JSON sits one level down, under data inside the event's data.
            assertEquals(1, integration.getJSONObject(JsonKeys.DATA).getJSONObject(JsonKeys.DATA).getInt("k"));
        } finally {
            // Runs even when an assert fails, so a failing test leaves no tracker behind.
            ErrorLogger.setAdTracker(null);
        }
    }
}

/*
 * A Robolectric test, plus a connector fixture shared with other tests. The test wires an
 * EventDispatcher into a real AdTracker on the main looper and sends a display and an impression
 * through a connector. It then checks the dispatched JSON and the app listener's callback.
 * newConnector wraps a DralatecConnector stub around a dynamic-proxy IAgent that answers only the
 * four calls in its switch. The stub reports network "net", connector version 1.0, SDK version 2.0
 * and full SDK version 2.0.1. AppStateTrackerTest calls newConnector with a null tracker.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.DralatecConnector;
import com.dralatec.traceback.IAgent;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A connector's reported ad events go out through the agent's AdTracker, stamped with the connector's integration. */
@RunWith(RobolectricTestRunner.class)
public class BaseAdConnectorTest {

    @Test
    public void sentEventsReachDispatcherAndImpressionsTheAppsListener() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        EventDispatcher dispatcher = new EventDispatcher(context, null, null, false);
        final BlockingQueue<JSONObject> events = new LinkedBlockingQueue<>();
        // Every event the dispatcher emits is queued here, in order, for the polls below.
        dispatcher.addListener(events::add);
        // The tracker's handler runs on the main looper, so its work only happens when that looper
        // is idled.
        final AdTracker tracker = new AdTracker(context, new Handler(Looper.getMainLooper()), dispatcher);
        final BlockingQueue<String> shown = new LinkedBlockingQueue<>();
        // Only adDisplayed records anything; the network name it receives goes into the shown
        // queue.
        tracker.setAdListener(new AdListener() {
            @Override
            public void adDisplayed(String network, Advertising.AdType adType) {
                shown.add(network);
            }

            @Override
            public void adClosed(String network, Advertising.AdType adType) {
            }
        });
        BaseAdConnector adConnector = newConnector(tracker);

        // "slot" is an extra field. The check below shows it survives alongside the fields the
        // connector adds.
        adConnector.sendEvent(EventActions.DISPLAY, new JSONObject().put("slot", 3));
        adConnector.sendEvent(EventActions.IMPRESSION, new JSONObject());
        // Runs the work posted to the main looper; before this, neither event has been dispatched.
        shadowOf(Looper.getMainLooper()).idle();

        // Waits up to five seconds. The display event is expected first, because it was sent
        // first.
        JSONObject display = events.poll(5, TimeUnit.SECONDS);
        assertNotNull(display);
        assertEquals(EventActions.DISPLAY, display.getString(JsonKeys.EVENT));
        JSONObject data = display.getJSONObject(JsonKeys.DATA);
        assertEquals(3, data.getInt("slot"));
        // The added fields come from the stub: "net" from getConnectorName and "1.0" from
        // getConnectorVersion. "2.0.1" comes from getFullSdkVersion, not from getSdkVersion's
        // "2.0".
        assertEquals("net", data.getString(BaseAdConnector.EVENT_KEY_INTEGRATION));
        assertEquals("1.0", data.getString(BaseAdConnector.EVENT_KEY_IV));
        assertEquals("2.0.1", data.getString(BaseAdConnector.EVENT_KEY_SIV));
        JSONObject impression = events.poll(5, TimeUnit.SECONDS);
        assertEquals(EventActions.IMPRESSION, impression.getString(JsonKeys.EVENT));
        // After the impression, the app's listener is expected to receive the network name "net".
        assertEquals("net", shown.poll(5, TimeUnit.SECONDS));
    }

    /** A connector of the network "net"; its connector thread is the main thread. */
    static BaseAdConnector newConnector(final AdTracker tracker) {
        // The real agent (TracebackAgent) stops at its hidden thread name; this one answers the calls used.
        IAgent agent = (IAgent) Proxy.newProxyInstance(IAgent.class.getClassLoader(), new Class[]{IAgent.class},
                (proxy, method, args) -> {
                    // Calls are told apart only by method name, so overloads of a name all get the
                    // same answer.
                    switch (method.getName()) {
                        case "getAdEventSender": return tracker;
                        // The connector thread is the main looper, so connector work runs when a
                        // test idles that looper.
                        case "getConnectorHandler": return new Handler(Looper.getMainLooper());
                        // Copies go through JsonUtils with the false flag, so the connector builds
                        // its event data as it would with a real agent.
                        case "copyJSONObject": return JsonUtils.copyJsonObject((JSONObject) args[0], false);
                        case "copyJSONEntries": return JsonUtils.mergeJsonWithExclusion((JSONObject) args[0], (JSONObject) args[1], false);
                        // Every other agent call returns null.
                        default: return null;
                    }
                });
        // Values only matter for the fields the test checks; the SDK and agent version bounds are
        // left null.
        DralatecConnector connector = new DralatecConnector(RuntimeEnvironment.getApplication(), agent) {
            public String getFullSdkVersion() { return "2.0.1"; }
            public List<String> getAdFields() { return null; }
            public String getConnectorName() { return "net"; }
            public String getConnectorDisplayName() { return "Net"; }
            public String getConnectorVersion() { return "1.0"; }
            public String getSdkVersion() { return "2.0"; }
            public String getMinSdkVersion() { return null; }
            public String getMaxSdkVersion() { return null; }
            public String getMinAgentVersion() { return null; }
            public void initialize() { }
        };
        // The abstract hooks do nothing, so building the connector neither sets up listeners nor
        // registers anything.
        return new BaseAdConnector(connector) {
            public void setupListeners() { }
            public void register() { }
            public void destroy() { }
        };
    }
}

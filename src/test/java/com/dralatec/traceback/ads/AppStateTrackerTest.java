/*
 * Robolectric tests that drive a real activity through its lifecycle and check, in order, which
 * callbacks reach the test's listeners. The first builds an AppStateTracker for Activity and sets
 * up an activity ad handler on a test connector whose two ad listeners record their names. It then
 * registers the AppStateTrackers that ForegroundTracker holds, and expects the ad displayed and
 * closed events to fall between the activity's resumed and destroyed events. The second registers
 * LifecycleTracker's nested listeners and expects a trip to the background and back to reach its
 * listener as one pause and one resume.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.dralatec.traceback.ActivityAdListener;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStateTrackerTest {

    @Test
    public void lifecycleOfTrackedActivityReachesListenerAndReportsAd() throws Exception {
        final List<String> events = new ArrayList<>();
        ActivityCallbacksAdapter listener = new ActivityCallbacksAdapter() {
            @Override
            public void onActivityResumed(Activity activity) {
                events.add("resumed");
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                events.add("destroyed");
            }
        };
        // Tracks activities by class name. The list holds only Activity's name, so the plain
        // activity built below matches. The blank ActivityAdListener records nothing.
        AppStateTracker tracker = new AppStateTracker(new JSONObject(),
                Collections.singletonList(Activity.class.getName()), new ActivityAdListener(), listener);
        // Without this registration the tracker would get no lifecycle callbacks and the listener
        // would record nothing.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(tracker);
        // An activity ad handler as the router sets one up: registry, handler, then two listeners in the router's place
        // (its own stop at their hidden event names), the thread one at once, the immediate one on the connector
        // thread, each given the activity.
        BaseAdConnectorTest.newConnector(null).setupActivityAdHandler(
                new JSONObject().put(AdHandlerRegistry.KEY_ACTIVITY, Activity.class.getName()),
                adListener("immediate", events), adListener("thread", events));
        // AppStateTrackers held by ForegroundTracker only receive this activity's callbacks once
        // registered with the application here. The displayed and closed entries in the expected
        // list come through them.
        for (AppLifecycleListener registered : ForegroundTracker.getInstance().getListeners()) {
            if (registered instanceof AppStateTracker) {
                RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(registered);
            }
        }

        // setup runs create, start and resume, which gives the first "resumed" followed by both
        // displayed entries.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        // Pausing and resuming adds a second "resumed" but no second pair of displayed entries.
        controller.pause().resume();
        // Finishing before the pause marks the activity as finishing. The expected list puts both
        // closed entries ahead of "destroyed".
        controller.get().finish();
        controller.pause().stop().destroy();

        // A listener that got no Activity would add " without the activity", so these exact
        // strings also check that each ad listener was handed the activity.
        assertEquals(List.of("resumed", "thread displayed", "immediate displayed", "resumed", "thread closed",
                "immediate closed", "destroyed"), events);
    }

    @Test
    public void appSentToBackgroundReachesListenerAsPauseThenResume() {
        final List<String> events = new ArrayList<>();
        // This listener overrides only pause and resume, so no other callback can appear in the
        // list.
        LifecycleTracker tracker = new LifecycleTracker(new ActivityListener() {
            @Override
            public void onActivityPaused(Activity activity) {
                events.add("paused");
            }

            @Override
            public void onActivityResumed(Activity activity) {
                events.add("resumed");
            }
        });
        for (AppLifecycleListener registered : ForegroundTracker.getInstance().getListeners()) {
            // Picks out listeners whose classes are nested in LifecycleTracker and registers them.
            // They are registered before the activity exists, so they see every callback from
            // setup on.
            if (registered.getClass().getEnclosingClass() == LifecycleTracker.class) {
                RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(registered);
            }
        }

        // Home: the activity is paused and stopped at once, and comes back later.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        // Pausing and stopping together, as pressing Home does.
        controller.pause().stop();
        // Advances the main looper's clock by 500 ms while the activity is stopped, running any
        // tasks posted for that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        controller.restart().resume();
        // Detaches the tracker so later tests do not receive its callbacks.
        tracker.unregister();

        // Only one pause and one resume are expected: the resume from setup is not reported, only
        // the move to the background and the return.
        assertEquals(List.of("paused", "resumed"), events);
    }

    /**
     * Records "<name> displayed" or "<name> closed", so the order of the two listeners shows in
     * the shared list.
     */
    private static ActivityAdListener adListener(final String name, final List<String> events) {
        return new ActivityAdListener() {
            @Override
            public void onAdDisplayed(JSONObject data, Object webView, Object activity) {
                events.add(name + " displayed" + (activity instanceof Activity ? "" : " without the activity"));
            }

            @Override
            public void onAdClosed(JSONObject data, Object webView, Object activity) {
                events.add(name + " closed" + (activity instanceof Activity ? "" : " without the activity"));
            }
        };
    }
}

package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.dralatec.traceback.ActivityAdListener;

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
    public void lifecycleOfTrackedActivityReachesListenerAndReportsAd() {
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
        ActivityAdListener adListener = new ActivityAdListener() {
            @Override
            public void onAdDisplayed(JSONObject data, Object webView, Object activity) {
                events.add("displayed");
            }

            @Override
            public void onAdClosed(JSONObject data, Object webView, Object activity) {
                events.add("closed");
            }
        };
        AppStateTracker tracker = new AppStateTracker(new JSONObject(),
                Collections.singletonList(Activity.class.getName()), adListener, listener);
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(tracker);

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        controller.pause().resume();
        controller.get().finish();
        controller.pause().stop().destroy();

        assertEquals(List.of("resumed", "displayed", "resumed", "closed", "destroyed"), events);
    }
}

package com.dralatec.traceback;

import android.app.Activity;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

/**
 * The example host: a small app Activity that starts the SDK as an app would, run under Robolectric by
 * {@code mvn -B -q test -Dtest=ExampleHost}. Where the SDK stops at a hidden string, the error shows as it is.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleHost {

    public static class HostActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            DralatecTraceback sdk = DralatecTraceback.getInstance();
            sdk.initialize(this, "example-app-key");
            sdk.setUserConsent(true);
            sdk.addTags(Arrays.asList("example", "host"));
            sdk.changeUserId("example-user");
            sdk.onInAppPurchaseCompleted("example.product", 1.99, "USD");
        }
    }

    @Test
    public void run() {
        Robolectric.buildActivity(HostActivity.class).setup();
        ShadowLooper.idleMainLooper();
        System.out.println("Example host started the SDK");
    }
}

/*
 * Checks that the package helper reports through a callback which names from a given list are
 * installed. The test app's own package stands for an installed package, and a made-up name stands
 * for an absent one.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackageHelperTest {

    @Test
    public void findsWhichOfTheGivenPackagesAreInstalled() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String own = context.getPackageName();
        AtomicReference<List<String>> found = new AtomicReference<>();

        new PackageHelper(context).filterInstalled(Arrays.asList("com.example.absent", own), found::set);
        // The reply does not arrive before the call returns, so the loop sleeps and drains the
        // main looper until the callback has set a value. It gives up after 100 rounds of 20 ms,
        // about two seconds, and the assertion then sees null.
        for (int i = 0; i < 100 && found.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(Collections.singletonList(own), found.get());
    }
}

/*
 * Contract for starting an attribution lookup that reports its result through a callback.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

public interface AttributionStarter {

    void start(Context context, AttributionCallback callback);

}

/*
 * Callback that receives an attribution provider label, its string parameters and an id.
 */
package com.dralatec.traceback.ads;

import java.util.Map;

public interface AttributionCallback {

    void report(String provider, Map<String, String> params, String id);

}

/*
 * Receives named events, each with a list of accompanying values.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public interface JsCallback2 {
   void sendEvent(String eventName, List<Object> modes);
}

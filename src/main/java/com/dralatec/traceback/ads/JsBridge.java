/*
 * Dispatches one named call with arguments, an event callback and a request binding.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public interface JsBridge {
   Object callMethod(String name, List<Object> args, JsCallback2 callback, Request binding);
}

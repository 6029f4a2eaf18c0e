/*
 * Invokes a named call for a given AdEventRouter, returning an Object result.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public interface JsInvoker {
   Object invoke(AdEventRouter router, String name, List<Object> args, Request binding);
}

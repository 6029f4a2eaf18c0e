/*
 * Exposes one listener of type T; ListenerHolder implements it.
 */
package com.dralatec.traceback.ads;

public interface ListenerSource<T> {
    T getListener();
}

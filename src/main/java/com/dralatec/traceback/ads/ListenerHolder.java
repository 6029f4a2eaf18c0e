/*
 * Holds the listener passed at construction, which may be null; the final getListener returns it
 * to subclasses.
 */
package com.dralatec.traceback.ads;

public class ListenerHolder<T> implements ListenerSource<T> {
    private T listener;

    public ListenerHolder(T listener) {
        this.listener = listener;
    }

    @Override
    public final T getListener() {
        return listener;
    }
}

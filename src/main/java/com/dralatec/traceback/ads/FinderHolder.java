/*
 * Creates one FieldReflector and one FieldFinder together and hands out the same instances, so
 * callers share the finder's cached search paths.
 */
package com.dralatec.traceback.ads;

public final class FinderHolder {

    private FieldReflector store;

    private FieldFinder finder;

    public FinderHolder() {
        this.store = new FieldReflector();
        // The finder reads the advertising-enabled flag only here, so its logging keeps that
        // setting for its lifetime.
        this.finder = new FieldFinder();
    }

    public final FieldReflector getStore() {
        return store;
    }

    public final FieldFinder getFinder() {
        return finder;
    }

}

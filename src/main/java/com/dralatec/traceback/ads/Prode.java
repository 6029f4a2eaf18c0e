package com.dralatec.traceback.ads;

/**
 * The probe mode switch: nothing sets it, so it stays off; the agent reports it and the analytics resolver is chosen by
 * it.
 */
public final class Prode {
    private static volatile boolean enabled;

    private Prode() {
    }

    public static boolean isEnabled() {
        return enabled;
    }
}

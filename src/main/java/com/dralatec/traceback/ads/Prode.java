package com.dralatec.traceback.ads;

/** The probe mode switch: off unless set; the agent reports it and the analytics resolver is chosen by it. */
public final class Prode {
    private static volatile boolean enabled;

    private Prode() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }
}

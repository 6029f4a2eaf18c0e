// Stand-in for the Presage (Ogury) SDK's Presage: only the members the bridge calls.
package io.presage;

public class Presage {
    private static final Presage INSTANCE = new Presage();

    public static Presage getInstance() {
        return INSTANCE;
    }
}

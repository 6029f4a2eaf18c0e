// Stand-in for the HyprMX SDK's Ad: its public type, and two package-private values, set by its constructor, that
// the project's own DralatecBridge in this package reads.
package com.hyprmx.android.sdk.api.data;

public class Ad {
    public String type;
    String id;
    String name;

    public Ad(String id, String name) {
        this.id = id;
        this.name = name;
    }
}

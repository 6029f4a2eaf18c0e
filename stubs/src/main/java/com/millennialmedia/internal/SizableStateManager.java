// Stand-in for the Millennial Media SDK's SizableStateManager: only the members the bridge calls or overrides.
package com.millennialmedia.internal;

public class SizableStateManager {
    public static class ExpandParams {
    }

    public static class ResizeParams {
    }
}

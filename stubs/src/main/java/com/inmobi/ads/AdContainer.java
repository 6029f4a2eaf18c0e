// Stand-in for the InMobi SDK's AdContainer: only what the bridge calls or names.
package com.inmobi.ads;

public class AdContainer {
    public Object getDataModel() {
        return null;
    }

    public static class RenderingProperties {
        public enum PlacementType {
            PLACEMENT_TYPE_INLINE,
            PLACEMENT_TYPE_FULLSCREEN
        }
    }

    public static class EventType {
    }
}

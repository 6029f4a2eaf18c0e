/*
 * Holds the ad-kind enums whose integer codes travel with ad events. AdType can be rebuilt from
 * its code through fromInt, while CreativeType has a single UNKNOWN constant.
 */
package com.dralatec.traceback;

/** Ad kinds an app or a connector reports with its ad events. */
public final class Advertising {

    private Advertising() {
    }

    public enum AdType {
        UNKNOWN(-1),
        INTERSTITIAL(0),
        REWARDED_VIDEO(1);

        private final int value;

        AdType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Scans values() in order and returns the first constant with the same code: 1 gives
         * REWARDED_VIDEO, and 5, which no constant has, falls through to UNKNOWN instead of
         * throwing.
         */
        public static AdType fromInt(int value) {
            for (AdType adType : values()) {
                if (adType.value == value) {
                    return adType;
                }
            }
            return UNKNOWN;
        }
    }

    public enum CreativeType {
        UNKNOWN(-1);

        private final int value;

        CreativeType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}

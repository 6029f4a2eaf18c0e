package com.dralatec.traceback.ads;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;

public final class AdEventBridge extends AdapterBase {
    // Branch counters; their values only steer control flow.
    private static int evenCounter;
    private static int oddCounter = 1;

    class InterVideoOutAdapter implements InterVideoOutListener, ListenerSource {
        // Branch counters; their values only steer control flow.
        private static int evenCounter;
        private static int oddCounter = 1;
        /**
         * Read only when encodedBytes is null. Otherwise the byte table is used.
         */
        private static short[] encodedShorts;
        // Encoded callback names, read by decode().
        private static byte[] encodedBytes = {27, 41, 29, 27, 9, 61, 10, 30, 13, 62, -7, 26, 92, -41, 40, 18, 36, 12, 28, 37, 56,
                -13, 26, 65, -5, 37, 28, 22, 46, -1, 40, 12, 33, 64, 26, 40, 28, 26, 8, 60, 9, 29, 12, 61, -9, 36, 27,
                21, 45, 2, 25, 91, -42, 39, 17, 35, 11, 27, 36, 55, -14, 25, 64, -6, 36, 27, 21, 45, -2, 39, 11, 32, 63,
                -66, -61, -42, -99, -66, -83, -34, -104, -59, -68, -74, -50, -93, -70, -4, 119, -56, -78, -60, -84, -68,
                -59, -40, -109, -70, -31, -101, -59, -68, -74, -50, -97, -56, -84, -63, -32, -31, -32, -18, -56, -4,
                -84, -40, 26, -107, -26, -48, -30, -54, -38, -29, -10, -79, -40, -1, -71, -29, -38, -44, -20, -67, -26,
                -54, -33, -2, -44, -26, -27, 11, -63, 5, -75, -31, 35, -98, -17, -39, -21, -45, -29, -20, -1, -70, -31,
                8, -62, -20, -29, -35, -11, -58, -17, -45, -24, 7, -27, -22, -3, -79, -22, -23, -9, -57, -31, 35, -98,
                -17, -39, -21, -45, -29, -20, -1, -70, -31, 8, -62, -20, -29, -35, -11, -58, -17, -45, -24, 7, -97,
                -102, -88, -102, -99, -55, 127, -61, 114, -86, -95, -101, -77, -120, -97, -31, 92, -83, -105, -87, -111,
                -95, -86, -67, 120, -97, -58, -128, -86, -95, -101, -77, -124, -83, -111, -90, -59, 18, 48, 26, 29, 36,
                31, 77, -11, 43, 34, 28, 52, 9, 32, 98, -35, 46, 24, 42, 18, 34, 43, 62, -7, 32, 71, 1, 43, 34, 28, 52,
                5, 46, 18, 39, 70, 117, 116, -126, 92, 95, 126, 107, 108, 99, -106, 68, 108, -82, 41, 122, 100, 118, 94,
                110, 119, -118, 69, 108, -109, 77, 119, 110, 104, -128, 81, 122, 94, 115, -110, 0, 0, 0, 0, 0, 0, 0, 0,
                0};
        private static int charBase = -1149138379;
        /**
         * Added to lengthDelta and to table entries to get a character count.
         */
        private static int lengthOffset = 85;
        /**
         * Added to each index argument to get a table position. The index 1662235955 gives
         * position 0.
         */
        private static int indexOffset = -1662235955;
        /**
         * Holds the enclosing bridge explicitly, so every handler dispatches through the instance
         * that created this adapter.
         */
        private AdEventBridge owner = AdEventBridge.this;
        private InterVideoOutListener listener;
        private JsCallback2 sink;

        /**
         * The listener may be null. Every callback still dispatches its event to the sink and
         * skips only the forwarding step.
         */
        InterVideoOutAdapter(InterVideoOutListener listener, JsCallback2 sink) {
            this.listener = listener;
            this.sink = sink;
        }

        /**
         * Each callback dispatches first and then forwards to the wrapped listener, so the sink
         * sees an event before the listener can act on it or throw.
         */
        @Override
        public void onLoadSuccess(String s) {
            // Counter steps add a constant and reduce mod 128, keeping values in 0..127. For
            // example, starting at 1: 1 + 79 = 80, and 80 % 128 = 80. Only the parity of the sum
            // picks a branch.
            int next = oddCounter + 79;
            evenCounter = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                owner.dispatch(this, sink, decode(1662235955, (short) -27, (byte) 0, -50, 1149138452).intern(), s);
                if (listener == null) {
                    return;
                }
            } else {
                owner.dispatch(this, sink, decode(1662235955, (short) 43, (byte) 0, 72, 1149138452).intern(), s);
                if ((listener != null ? 0 : 1) == 1) {
                    return;
                }
            }
            int after = evenCounter + 79;
            oddCounter = after % 128;
            if (after % 2 == 0) {
                listener.onLoadSuccess(s);
                try {
                    int unused = 93 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener.onLoadSuccess(s);
            }
        }

        @Override
        public void onVideoLoadSuccess(String s) {
            int next = oddCounter + 21;
            evenCounter = next % 128;
            if (next % 2 != 0) {
                AdEventBridge bridge = owner;
                JsCallback2 sink = this.sink;
                String name = decode(1662235989, (short) 90, (byte) 0, 103, 1149138452).intern();
                Object[] args = new Object[0];
                args[0] = s;
                bridge.dispatch(this, sink, name, args);
                if ((listener != null ? 10 : 74) == 74) {
                    return;
                }
            } else {
                owner.dispatch(this, this.sink, decode(1662235989, (short) -26, (byte) 0, -45, 1149138452).intern(), s);
                if ((listener != null ? 35 : 59) == 59) {
                    return;
                }
            }
            listener.onVideoLoadSuccess(s);
            int after = oddCounter + 121;
            evenCounter = after % 128;
            if (after % 2 != 0) {}
        }

        @Override
        public void onVideoLoadFail(String s) {
            int next = evenCounter + 121;
            oddCounter = next % 128;
            int parity = next % 2;
            // Dispatch happens even when no listener is wrapped.
            owner.dispatch(this, sink, decode(1662236028, (short) 69, (byte) 0, -48, 1149138452).intern(), s);
            if ((listener != null ? 28 : 40) != 40) {
                int after = evenCounter + 39;
                oddCounter = after % 128;
                int afterParity = after % 2;
                listener.onVideoLoadFail(s);
            }
        }

        @Override
        public void onAdShow() {
            int next = oddCounter + 31;
            evenCounter = next % 128;
            int parity = next % 2;
            int present = 1;
            if (parity != 0) {
                owner.dispatch(this, sink, decode(1662236064, (short) 104, (byte) 0, 95, 1149138452).intern(), new Object[1]);
                if (listener != null) {
                    listener.onAdShow();
                }
            } else {
                owner.dispatch(this, sink, decode(1662236064, (short) 39, (byte) 0, -55, 1149138452).intern());
                if ((listener == null ? 0 : present) != 0) {
                    listener.onAdShow();
                }
            }
            int after = evenCounter + 55;
            oddCounter = after % 128;
            if ((after % 2 == 0 ? 87 : 59) != 87) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onAdClose(boolean b, String s, float v) {
            int next = oddCounter + 75;
            evenCounter = next % 128;
            int parity = next % 2;
            // The primitives are boxed so they travel as objects alongside the string.
            owner.dispatch(this, sink, decode(1662236093, (short) 30, (byte) 0, -54, 1149138452).intern(), Boolean.valueOf(b), s,
                    Float.valueOf(v));
            if ((listener == null ? 0 : 1) != 0) {
                int inner = evenCounter + 123;
                oddCounter = inner % 128;
                if (inner % 2 == 0) {
                    listener.onAdClose(b, s, v);
                    try {
                        ((InterVideoOutAdapter) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onAdClose(b, s, v);
                }
            }
            int after = evenCounter + 63;
            oddCounter = after % 128;
            if ((after % 2 == 0 ? 76 : 96) != 96) {
                try {
                    int unused = 28 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onShowFail(String s) {
            int next = oddCounter + 123;
            evenCounter = next % 128;
            int parity = next % 2;
            int absent = 0;
            if ((parity != 0 ? 0 : 1) != 1) {
                AdEventBridge bridge = owner;
                JsCallback2 sink = this.sink;
                String name = decode(1662236123, (short) 37, (byte) 0, 6, 1149138452).intern();
                Object[] args = new Object[1];
                args[1] = s;
                bridge.dispatch(this, sink, name, args);
                if ((listener == null ? 1 : absent) == 1) {
                    return;
                }
            } else {
                owner.dispatch(this, this.sink, decode(1662236123, (short) 30, (byte) 0, -53, 1149138452).intern(), s);
                if ((listener != null ? 96 : 40) == 40) {
                    return;
                }
            }
            listener.onShowFail(s);
            int after = oddCounter + 31;
            evenCounter = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onVideoAdClicked(String s) {
            // The dispatch runs before the null check, so the sink is told of every click whether
            // or not a listener exists.
            owner.dispatch(this, sink, decode(1662236154, (short) 96, (byte) 0, -47, 1149138452).intern(), s);
            if ((listener == null ? 1 : 0) != 1) {
                int next = evenCounter + 115;
                oddCounter = next % 128;
                int parity = next % 2;
                listener.onVideoAdClicked(s);
                int after = oddCounter + 7;
                evenCounter = after % 128;
                if (after % 2 != 0) {}
            }
            int next = evenCounter + 113;
            oddCounter = next % 128;
            int parity = next % 2;
        }

        @Override
        public void onVideoComplete(String s) {
            // Counters are advanced only on the path where a listener is present.
            owner.dispatch(this, sink, decode(1662236191, (short) -33, (byte) 0, -48, 1149138452).intern(), s);
            if ((listener != null ? 1 : 0) == 1) {
                int next = evenCounter + 103;
                oddCounter = next % 128;
                int parity = next % 2;
                listener.onVideoComplete(s);
                int after = oddCounter + 87;
                evenCounter = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public void onEndcardShow(String s) {
            int next = evenCounter + 105;
            oddCounter = next % 128;
            int parity = next % 2;
            AdEventBridge bridge = owner;
            JsCallback2 sink = this.sink;
            int flag = 0;
            bridge.dispatch(this, sink, decode(1662236227, (short) -109, (byte) 0, -50, 1149138452).intern(), s);
            if ((listener != null ? 82 : 51) != 51) {
                int inner = oddCounter + 7;
                evenCounter = inner % 128;
                if ((inner % 2 != 0 ? 1 : flag) != 1) {
                    listener.onEndcardShow(s);
                } else {
                    listener.onEndcardShow(s);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int after = evenCounter + 99;
                oddCounter = after % 128;
                int afterParity = after % 2;
            }
        }

        /**
         * Returns the wrapped listener as given, which may be null. Both branches return the same
         * field.
         */
        @Override
        public final Object getListener() {
            int next = oddCounter + 103;
            evenCounter = next % 128;
            InterVideoOutListener current;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                current = listener;
            } else {
                current = listener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return current;
        }

        // Decodes one string from the encoded table.
        private static String decode(int index, short shift, byte mask, int lengthDelta, int firstChar) {
            // Output is built one char at a time. The first char comes from firstChar, and each
            // later char is the previous one plus a table-derived delta.
            StringBuilder builder = new StringBuilder();
            // A count of -1 is a sentinel: the real length is then read from the table entry at
            // the start position.
            int count = lengthDelta + lengthOffset;
            int extra = 0;
            int position = 1;
            int fromTable;
            if ((count == -1 ? 0 : 1) != 0) {
                fromTable = 0;
            } else {
                int next = evenCounter + 9;
                oddCounter = next % 128;
                if (next % 2 == 0) {}
                fromTable = 1;
            }
            // The table read uses a narrowing cast: a short for the short table, a byte for the
            // byte table. This bounds the stored length to that type's range after the offset is
            // added.
            if (fromTable != 0) {
                int next = oddCounter + 33;
                evenCounter = next % 128;
                if ((next % 2 != 0 ? 1 : 0) != 1) {
                    if ((encodedBytes != null ? 0 : 1) != 0) {
                        count = (short) (encodedShorts[indexOffset + index] + lengthOffset);
                    } else {
                        count = (byte) (encodedBytes[indexOffset + index] + lengthOffset);
                    }
                } else {
                    byte[] table = encodedBytes;
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (table == null) {
                        count = (short) (encodedShorts[indexOffset + index] + lengthOffset);
                    } else {
                        count = (byte) (encodedBytes[indexOffset + index] + lengthOffset);
                    }
                }
            }
            // A count of zero or below returns an empty string without touching the table.
            if (count > 0) {
                // The cursor starts at the far end of this string's run and walks toward the
                // start, so table entries are stored in reverse.
                int start = index + count - 2 + indexOffset;
                if ((fromTable != 0 ? 1 : 0) != 0) {
                    int next = oddCounter + 125;
                    evenCounter = next % 128;
                    if (next % 2 == 0) {
                        // When the length came from the table, the read may be shifted by one to
                        // step past that length entry.
                        extra = 1;
                    }
                }
                int cursor = start + extra;
                char current = (char) (firstChar + charBase);
                builder.append(current);
                // The first char was already appended before the loop, so it adds count - 1 more
                // and the result is exactly count chars long.
                for (; (position < count ? 83 : 32) != 32; position++) {
                    int previous;
                    if ((encodedBytes != null ? 76 : 22) != 76) {
                        short[] table = encodedShorts;
                        previous = cursor - 1;
                        // Char arithmetic wraps modulo 65536, so negative deltas step backward
                        // through the character set.
                        current += (short) (table[cursor] + shift) ^ mask;
                    } else {
                        int next = oddCounter + 3;
                        evenCounter = next % 128;
                        int parity = next % 2;
                        byte[] table = encodedBytes;
                        previous = cursor - 1;
                        // Same delta rule as the short table, with byte-ranged entries.
                        current += (byte) (table[cursor] + shift) ^ mask;
                    }
                    // The cursor moves down by one for each char produced.
                    cursor = previous;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        /**
         * Calls Object's hashCode directly, bypassing any override in this class.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Calls the base class hashCode directly, bypassing any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}

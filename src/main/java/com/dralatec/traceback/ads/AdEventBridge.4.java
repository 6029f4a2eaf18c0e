package com.dralatec.traceback.ads;
import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.OnMTGMediaViewListener;
import java.io.UnsupportedEncodingException;

public final class AdEventBridge extends AdapterBase {
    private static int flowState;
    private static int flowSeed = 1;
    private static char[] charTable;

    /**
     * Forwarder for the MTG media view callback. Each event is reported to the
     * tracker first and then passed on to the wrapped listener, if there is one.
     */
    class MediaViewForwarder implements OnMTGMediaViewListener, ListenerSource {
        private static short[] shortTable;
        private static int flowState;
        private static int flowSeed = 1;
        private static byte[] byteTable = {};
        private static int charBase = 1213845024;
        private static int lengthOffset = 85;
        private static int indexOffset = 1162161686;
        private AdEventBridge owner = AdEventBridge.this;
        private OnMTGMediaViewListener listener;
        private JsCallback2 tracker;

        MediaViewForwarder(OnMTGMediaViewListener listener, JsCallback2 t) {
            this.listener = listener;
            tracker = t;
        }

        @Override
        public void onEnterFullscreen() {
            int step = flowSeed + 87;
            flowState = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                owner.dispatch(this, tracker, decode(-1162161686, (short) 90, (byte) 1, 2, -1213844945).intern(), new Object[1]);
                if ((listener != null ? 61 : 14) == 14) {
                    return;
                }
            } else {
                owner.dispatch(this, tracker, decode(-1162161686, (short) -62, (byte) 0, -45, -1213844945).intern());
                if (listener == null) {
                    return;
                }
            }
            listener.onEnterFullscreen();
            int after = flowState + 45;
            flowSeed = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onExitFullscreen() {
            int step = flowSeed + 91;
            flowState = step % 128;
            int marker = step % 2 != 0 ? 85 : 43;
            int present = 1;
            if (marker != 85) {
                owner.dispatch(this, tracker, decode(-1162161647, (short) 52, (byte) 0, -46, -1213844945).intern());
                if ((listener == null ? 0 : present) == 0) {
                    return;
                }
            } else {
                owner.dispatch(this, tracker, decode(-1162161647, (short) 113, (byte) 0, 47, -1213844945).intern(), new Object[1]);
                if ((listener == null ? 0 : present) == 0) {
                    return;
                }
            }
            listener.onExitFullscreen();
            int after = flowState + 49;
            flowSeed = after % 128;
            if (after % 2 == 0) {}
        }

        @Override
        public void onStartRedirection(Campaign c, String s) {
            int step = flowSeed + 49;
            flowState = step % 128;
            int parity = step % 2;
            int one = 1;
            int zero = 0;
            if ((parity != 0 ? 1 : 0) != 0) {
                AdEventBridge bridge = owner;
                JsCallback2 callback = tracker;
                String event = decode(-1162161609, (short) 12, (byte) 1, 22, -1213844945).intern();
                Object[] args = new Object[2];
                args[0] = c;
                args[0] = s;
                bridge.dispatch(this, callback, event, args);
                if ((listener != null ? 0 : one) != 0) {
                    return;
                }
            } else {
                owner.dispatch(this, tracker, decode(-1162161609, (short) 106, (byte) 0, -44, -1213844945).intern(), c, s);
                if ((listener != null ? 1 : zero) != 1) {
                    return;
                }
            }
            listener.onStartRedirection(c, s);
            int after = flowState + 83;
            flowSeed = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onFinishRedirection(Campaign c, String s) {
            owner.dispatch(this, tracker, decode(-1162161569, (short) 62, (byte) 0, -43, -1213844945).intern(), c, s);
            if ((listener != null ? 71 : 89) == 71) {
                int step = flowState + 37;
                flowSeed = step % 128;
                int parity = step % 2;
                listener.onFinishRedirection(c, s);
                int after = flowSeed + 61;
                flowState = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public void onRedirectionFailed(Campaign c, String s) {
            int step = flowSeed + 25;
            flowState = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                owner.dispatch(this, tracker, decode(-1162161528, (short) 21, (byte) 0, -43, -1213844945).intern(), c, s);
                if ((listener != null ? 1 : 61) != 1) {
                    int next = flowSeed + 53;
                    flowState = next % 128;
                    int nextParity = next % 2;
                    return;
                }
            } else {
                AdEventBridge bridge = owner;
                JsCallback2 callback = tracker;
                String event = decode(-1162161528, (short) 119, (byte) 0, 109, -1213844945).intern();
                Object[] args = new Object[3];
                args[1] = c;
                args[0] = s;
                bridge.dispatch(this, callback, event, args);
                if ((listener != null ? 45 : 14) == 14) {
                    int next = flowSeed + 53;
                    flowState = next % 128;
                    int nextParity = next % 2;
                    return;
                }
            }
            int next = flowSeed + 9;
            flowState = next % 128;
            int nextParity = next % 2;
            listener.onRedirectionFailed(c, s);
            int after = flowSeed + 53;
            flowState = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onVideoAdClicked(Campaign c) {
            int step = flowState + 3;
            flowSeed = step % 128;
            int marker = step % 2 == 0 ? 78 : 52;
            int present = 1;
            if (marker != 52) {
                AdEventBridge bridge = owner;
                JsCallback2 callback = tracker;
                String event = decode(-1162161487, (short) 53, (byte) 0, 33, -1213844945).intern();
                Object[] args = new Object[0];
                args[1] = c;
                bridge.dispatch(this, callback, event, args);
                if ((listener == null ? 0 : present) == 0) {
                    return;
                }
            } else {
                owner.dispatch(this, tracker, decode(-1162161487, (short) -24, (byte) 0, -46, -1213844945).intern(), c);
                if ((listener != null ? 0 : present) != 0) {
                    return;
                }
            }
            int next = flowSeed + 53;
            flowState = next % 128;
            int nextParity = next % 2;
            listener.onVideoAdClicked(c);
        }

        @Override
        public void onVideoStart() {
            owner.dispatch(this, tracker, decode(-1162161449, (short) -109, (byte) 0, -50, -1213844945).intern());
            if ((listener != null ? 62 : 71) != 71) {
                int step = flowState + 85;
                flowSeed = step % 128;
                int parity = step % 2;
                listener.onVideoStart();
            }
            int step = flowSeed + 7;
            flowState = step % 128;
            if ((step % 2 != 0 ? 95 : 5) != 5) {
                try {
                    int trap = 28 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public final Object getListener() {
            int step = flowState + 83;
            flowSeed = step % 128;
            int parity = step % 2;
            OnMTGMediaViewListener current = this.listener;
            int after = flowSeed + 11;
            flowState = after % 128;
            int afterParity = after % 2;
            return current;
        }

        // Rebuilds an encoded event name from the static byte or short table.
        private static String decode(int index, short shift, byte mask, int lengthSeed, int charSeed) {
            StringBuilder builder = new StringBuilder();
            int length = lengthSeed + lengthOffset;
            int lengthFromTable;
            if (length == -1) {
                int step = flowSeed + 97;
                flowState = step % 128;
                int parity = step % 2;
                lengthFromTable = 1;
            } else {
                lengthFromTable = 0;
            }
            if ((lengthFromTable != 0 ? 1 : 0) == 1) {
                int step = flowSeed + 117;
                flowState = step % 128;
                int parity = step % 2;
                if (byteTable != null) {
                    int next = flowState + 105;
                    flowSeed = next % 128;
                    length = (byte) ((next % 2 == 0 ? 5 : 4) != 5 ? byteTable[indexOffset + index] + lengthOffset : byteTable[index >>> indexOffset] >> lengthOffset);
                } else {
                    length = (short) (shortTable[indexOffset + index] + lengthOffset);
                    int next = flowState + 77;
                    flowSeed = next % 128;
                    if (next % 2 == 0) {}
                }
            }
            if ((length > 0 ? 1 : 0) == 1) {
                int position = index + length - 2 + indexOffset + ((lengthFromTable != 0 ? 11 : 87) != 11 ? 0 : 1);
                char current = (char) (charSeed + charBase);
                builder.append(current);
                for (int count = 1; count < length; count++) {
                    int nextPosition;
                    if ((byteTable != null ? 0 : 1) != 1) {
                        byte[] bytes = byteTable;
                        nextPosition = position - 1;
                        current += (byte) (bytes[position] + shift) ^ mask;
                        int step = flowState + 57;
                        flowSeed = step % 128;
                        int parity = step % 2;
                    } else {
                        short[] shorts = shortTable;
                        nextPosition = position - 1;
                        current += (short) (shorts[position] + shift) ^ mask;
                    }
                    position = nextPosition;
                    builder.append(current);
                }
            }
            return builder.toString();
        }
    }

    class AppWallForwarder implements AppWallTrackingListener, ListenerSource {
        private static int flowState;
        private static int flowSeed = 1;
        private static int charShift = 42;
        private static char[] charTable = {};
        private static boolean useChars = true;
        private static boolean useBytes = true;
        private AdEventBridge owner = AdEventBridge.this;
        private AppWallTrackingListener listener;
        private JsCallback2 tracker;

        AppWallForwarder(AppWallTrackingListener listener, JsCallback2 t) {
            this.listener = listener;
            this.tracker = t;
        }

        @Override
        public void gotoGooglePlay() {
            int step = flowSeed + 123;
            flowState = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                owner.dispatch(this, tracker, decode(null, 35, null,
                        "").intern());
                if ((listener != null ? 16 : 59) == 59) {
                    return;
                }
            } else {
                owner.dispatch(this, tracker, decode(null, 127, null,
                        "").intern());
                if (listener == null) {
                    return;
                }
            }
            listener.gotoGooglePlay();
            int after = flowState + 25;
            flowSeed = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public final Object getListener() {
            int step = flowState + 81;
            flowSeed = step % 128;
            int parity = step % 2;
            AppWallTrackingListener current = listener;
            int after = flowState + 119;
            flowSeed = after % 128;
            int afterParity = after % 2;
            return current;
        }

        // Rebuilds an encoded event name by table lookup, reading the input back to front.
        private static String decode(String d, int a, int[] pi, String encoding) {
            Object byteSource = encoding;
            Object charSource = d;
            int step = flowState + 77;
            flowSeed = step % 128;
            int parity = step % 2;
            if (encoding != null) {
                int next = flowState + 25;
                flowSeed = next % 128;
                int nextParity = next % 2;
                try {
                    byteSource = encoding.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }
            }
            byte[] encoded = (byte[]) byteSource;
            int index = 0;
            if ((d != null ? 1 : 0) == 1) {
                int next = flowSeed + 115;
                flowState = next % 128;
                int nextParity = next % 2;
                charSource = d.toCharArray();
            }
            char[] t = (char[]) charSource;
            char[] table = charTable;
            int shift = charShift;
            if ((useBytes ? 1 : 0) != 1) {
                if (useChars) {
                    int length = t.length;
                    char[] out = new char[length];
                    for (; index < length; index++) {
                        out[index] = (char) (table[t[length - 1 - index] - a] - shift);
                    }
                    return new String(out);
                }
                int length = pi.length;
                char[] out = new char[length];
                for (; index < length; index++) {
                    out[index] = (char) (table[pi[length - 1 - index] - a] - shift);
                }
                return new String(out);
            }
            int length = encoded.length;
            char[] out = new char[length];
            for (; index < length; index++) {
                int next = flowState + 3;
                flowSeed = next % 128;
                int nextParity = next % 2;
                out[index] = (char) (table[encoded[length - 1 - index] + a] - shift);
            }
            return new String(out);
        }
    }
}

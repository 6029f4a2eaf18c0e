package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.InterstitialListener;
import java.io.UnsupportedEncodingException;

public final class AdEventBridge extends Binding {

    private static int flipCounter;

    private static int callCounter = 1;

    class InterstitialAdapter implements InterstitialListener, ListenerSource {
        private static int stepIndexA = 1;
        private static int stepIndexB;

        private static int keyOffset = 203;

        private static char[] charTable = {};
        private static boolean reverseOrder = true;
        private static boolean decodeFlag = true;

        private AdEventBridge bridge = AdEventBridge.this;
        private final InterstitialListener delegate;
        private final JsCallback2 placement;

        InterstitialAdapter(InterstitialListener delegate, JsCallback2 placement) {
            this.delegate = delegate;
            this.placement = placement;
        }

        @Override
        public void onInterstitialLoadSuccess() {
            int next = stepIndexA + 121;
            stepIndexB = next % 128;
            int parity = next % 2;
            bridge.dispatchEvent(this, placement, decodeString(null, 127, null, "").intern());
            if (delegate != null) {
                int next3 = stepIndexB + 85;
                stepIndexA = next3 % 128;
                if ((next3 % 2 == 0 ? 4 : 89) != 4) {
                    delegate.onInterstitialLoadSuccess();
                } else {
                    delegate.onInterstitialLoadSuccess();
                    try {
                        int bad = 94 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                int next4 = stepIndexA + 29;
                stepIndexB = next4 % 128;
                if (next4 % 2 != 0) {
                }
            }
        }

        @Override
        public void onInterstitialLoadFail(String message) {
            int next = stepIndexA + 103;
            stepIndexB = next % 128;
            int parity = next % 2;
            bridge.dispatchEvent(this, placement, decodeString(null, 127, null, "").intern(), message);
            if ((delegate != null ? 1 : 0) == 1) {
                int next3 = stepIndexA + 71;
                stepIndexB = next3 % 128;
                if ((next3 % 2 != 0 ? 41 : 40) != 41) {
                    delegate.onInterstitialLoadFail(message);
                } else {
                    delegate.onInterstitialLoadFail(message);
                    try {
                        int bad = 15 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
            int next4 = stepIndexA + 77;
            stepIndexB = next4 % 128;
            int parity2 = next4 % 2;
        }

        @Override
        public void onInterstitialShowSuccess() {
            int next = stepIndexB + 123;
            stepIndexA = next % 128;
            int parity = next % 2;
            bridge.dispatchEvent(this, placement, decodeString(null, 127, null, "").intern());
            if ((delegate != null ? '\'' : 6) != 6) {
                int next3 = stepIndexA + 1;
                stepIndexB = next3 % 128;
                if ((next3 % 2 == 0 ? '8' : 22) != '8') {
                    delegate.onInterstitialShowSuccess();
                    try {
                        int bad = 47 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    delegate.onInterstitialShowSuccess();
                }
            }
            int next4 = stepIndexB + 87;
            stepIndexA = next4 % 128;
            int parity2 = next4 % 2;
        }

        @Override
        public void onInterstitialShowFail(String message) {
            int next = stepIndexB + 29;
            stepIndexA = next % 128;
            int parity = next % 2;
            bridge.dispatchEvent(this, placement, decodeString(null, 127, null, "").intern(), message);
            if ((delegate != null ? 5 : 9) != 9) {
                int next3 = stepIndexB + 85;
                stepIndexA = next3 % 128;
                int parity2 = next3 % 2;
                delegate.onInterstitialShowFail(message);
            }
            int next4 = stepIndexB + 9;
            stepIndexA = next4 % 128;
            if ((next4 % 2 != 0 ? 0 : 1) != 0) {
                try {
                    int bad = 38 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onInterstitialClosed() {
            int next = stepIndexB + 115;
            stepIndexA = next % 128;
            int parity = next % 2;
            bridge.dispatchEvent(this, placement, decodeString(null, 127, null, "").intern());
            if ((delegate != null ? '#' : 'P') != 'P') {
                delegate.onInterstitialClosed();
                int next3 = stepIndexA + 125;
                stepIndexB = next3 % 128;
                if ((next3 % 2 != 0 ? 'I' : 'D') != 'D') {
                }
            }
        }

        @Override
        public void onInterstitialAdClick() {
            bridge.dispatchEvent(this, placement, decodeString(null, 127, null, "").intern());
            if ((delegate != null ? 1 : 0) == 1) {
                int next = stepIndexB + 53;
                stepIndexA = next % 128;
                int parity = next % 2;
                delegate.onInterstitialAdClick();
            }
            int next2 = stepIndexB + 99;
            stepIndexA = next2 % 128;
            if ((next2 % 2 == 0 ? 11 : 75) != 11) {
            } else {
                try {
                    ((InterstitialAdapter) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public final Object getListener() {
            InterstitialListener listener;
            int next = stepIndexA + 1;
            stepIndexB = next % 128;
            if ((next % 2 != 0 ? 'J' : '@') != '@') {
                listener = this.delegate;
                try {
                    ((InterstitialAdapter) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                listener = this.delegate;
            }
            int next2 = stepIndexB + 109;
            stepIndexA = next2 % 128;
            int parity = next2 % 2;
            return listener;
        }

        // Decodes an obfuscated string by reversed lookup in the character table.
        private static String decodeString(String str, int offset, int[] codes, String str2) {
            byte[] bytes;
            try {
                bytes = str2 != null ? str2.getBytes("") : null;
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            char[] chars = null;
            if (str != null) {
                int next = stepIndexA + 59;
                stepIndexB = next % 128;
                int parity = next % 2;
                chars = str.toCharArray();
            }
            char[] charArray = InterstitialAdapter.charTable;
            int key = keyOffset;
            int index = 0;
            if ((decodeFlag ? 1 : 0) != 0) {
                int next = stepIndexA + 93;
                stepIndexB = next % 128;
                int length;
                char[] out;
                if ((next % 2 != 0 ? 1 : 0) != 0) {
                    length = bytes.length;
                    out = new char[length];
                    index = 1;
                } else {
                    length = bytes.length;
                    out = new char[length];
                }
                for (; index < length; index++) {
                    out[index] = (char) (charArray[bytes[(length - 1) - index] + offset] - key);
                }
                return new String(out);
            }
            if (reverseOrder) {
                int length = chars.length;
                char[] out = new char[length];
                int next = stepIndexB + 3;
                stepIndexA = next % 128;
                int parity = next % 2;
                for (int i = 0; i < length; i++) {
                    out[i] = (char) (charArray[chars[(length - 1) - i] - offset] - key);
                }
                return new String(out);
            }
            int length = codes.length;
            char[] out = new char[length];
            for (; index < length; index++) {
                out[index] = (char) (charArray[codes[(length - 1) - index] - offset] - key);
            }
            return new String(out);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

}

package com.dralatec.traceback.ads;

import com.millennialmedia.InlineAd;
import com.millennialmedia.XIncentivizedEventListener;

public final class InterstitialBridge extends AdapterBase {

    private static int indexB;
    private String label;

    // Reports every inline ad callback to the adapter, then passes it on to the wrapped listener.
    class InlineListenerBridge implements InlineAd.InlineListener, ListenerSource {

        private InlineAd.InlineListener delegate;
        private JsCallback2 requestContext;
        private static int opCounter = 1;
        private static int opIndex = 0;
        private static long decodeSeed = 696997796286572248L;
        private InterstitialBridge outer = InterstitialBridge.this;

        InlineListenerBridge(InlineAd.InlineListener delegate, JsCallback2 requestContext) {
            this.delegate = delegate;
            this.requestContext = requestContext;
        }

        @Override
        public void onRequestSucceeded(InlineAd inlineAd) {
            int a = opCounter + 49;
            opIndex = a % 128;
            int mod = a % 2;
            outer.dispatch(this, requestContext, decodeString("").intern(), inlineAd);

            if ((!(delegate != null) ? 17 : 64) == 64) {
                delegate.onRequestSucceeded(inlineAd);
            }
            int b = opIndex + 87;
            opCounter = b % 128;
            if (b % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onRequestFailed(InlineAd inlineAd, InlineAd.InlineErrorStatus inlineErrorStatus) {
            outer.dispatch(this, requestContext, decodeString("").intern(), inlineAd, inlineErrorStatus);
            int a = (delegate != null ? 86 : '4');
            if (a != 52) {
                int b = opIndex + 55;
                opCounter = b % 128;
                if (b % 2 == 0) {
                    delegate.onRequestFailed(inlineAd, inlineErrorStatus);
                    int length = ((Object[]) null).length;
                } else {
                    delegate.onRequestFailed(inlineAd, inlineErrorStatus);
                }
            }

            int c = opIndex + 45;
            opCounter = c % 128;
            if (c % 2 == 0) {
                ((InlineListenerBridge) null).super$hashCode();
            }
        }

        @Override
        public void onClicked(InlineAd inlineAd) {
            outer.dispatch(this, requestContext, decodeString("").intern(), inlineAd);
            if ((!(delegate != null) ? 17 : 36) == 36) {
                int a = opCounter + 43;
                opIndex = a % 128;
                int mod = a % 2;
                delegate.onClicked(inlineAd);
                int b = opCounter + 95;
                opIndex = b % 128;
                int c = b % 2;
            }
        }

        @Override
        public void onResize(InlineAd inlineAd, int width, int height) {
            opCounter = (opIndex + 15) % 128;
            int a = (opIndex + 15) % 2;
            outer.dispatch(this, requestContext, decodeString("").intern(), inlineAd, width, height);
            char b = (char)(delegate != null ? 'T': 17);
            if (((char) b) != 17) {
                int c = opIndex + 15;
                opCounter = c % 128;
                if (c % 2 == 0) {
                    delegate.onResize(inlineAd, width, height);
                    ((InlineListenerBridge) null).super$hashCode();
                } else {
                    delegate.onResize(inlineAd, width, height);
                }
            }
            opCounter = (opIndex + 95) % 128;
            int c = (opIndex + 95) % 2;
        }

        @Override
        public void onResized(InlineAd inlineAd, int width, int height, boolean toOriginalSize) {
            opCounter = (opIndex + 21) % 128;
            int a = (opIndex + 21) % 2;
            outer.dispatch(this, requestContext, decodeString("").intern(), inlineAd, width, height, toOriginalSize);
            char b = (char)(delegate != null ? (char) 4 : 17);
            if (((char) b) != 17) {
                int c = opCounter + 83;
                opIndex = c % 128;
                if (c % 2 == 0) {
                    delegate.onResized(inlineAd, width, height, toOriginalSize);
                } else {
                    delegate.onResized(inlineAd, width, height, toOriginalSize);
                    int d = 53 / 0;
                }
            }
        }

        @Override
        public void onExpanded(InlineAd inlineAd) {
            int a = opIndex + 59;
            opCounter = a % 128;
            boolean hasDelegate;
            if (a % 2 == 0) {
                String name = decodeString("").intern();
                Object[] args = new Object[0];
                args[0] = inlineAd;
                outer.dispatch(this, requestContext, name, args);
                hasDelegate = (delegate != null ? 98 : 13) == 98;
            } else {
                outer.dispatch(this, requestContext, decodeString("").intern(), inlineAd);
                hasDelegate = delegate != null;
            }
            if (hasDelegate) {
                int b = opCounter + 105;
                opIndex = b % 128;
                int c = b % 2;
                delegate.onExpanded(inlineAd);
            }

            int d = opIndex + 37;
            opCounter = d % 128;
            if (d % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onCollapsed(InlineAd inlineAd) {
            outer.dispatch(this, requestContext, decodeString("").intern(), inlineAd);
            if ((char) (delegate != null ? '0' : 17) != 17) {
                int a = opCounter + 15;
                opIndex = a % 128;
                int mod = a % 2;
                delegate.onCollapsed(inlineAd);
                int b = opIndex + 115;
                opCounter = b % 128;
                int c = b % 2;
            }
        }

        @Override
        public void onAdLeftApplication(InlineAd inlineAd) {
            outer.dispatch(this, requestContext, decodeString("").intern(), inlineAd);
            char a = (char)(delegate != null ? (char) 81 : 25);
            if (((char) a) != 25) {
                delegate.onAdLeftApplication(inlineAd);
                int b = opCounter + 91;
                opIndex = b % 128;
                int c = b % 2;
            }
            opCounter = (opIndex + 41) % 128;
            int d = (opIndex + 41) % 2;
        }

        @Override
        public final Object getListener() {
            int a = opIndex + 77;
            opCounter = a % 128;
            InlineAd.InlineListener delegate;

            if (a % 2 == 0) {
                delegate = this.delegate;
                int length = ((Object[]) null).length;
            } else {
                delegate = this.delegate;
            }
            int b = opCounter + 115;
            opIndex = b % 128;

            if (b % 2 == 0) {
                return delegate;
            }
            ((InlineListenerBridge) null).super$hashCode();
            return delegate;
        }

        private static String decodeString(String str) {
            int k = opIndex + 117;
            opCounter = k % 128;

            char[] charArray = null;
            if (k % 2 == 0) {
                int i2 = 36 / 0;
                if (str != null) {
                    charArray = str.toCharArray();
                }
            } else if (str != null) {
                charArray = str.toCharArray();
            }

            char[] shuffle = StringCipher.shuffle(decodeSeed, charArray);
            int a = opCounter + 3;
            opIndex = a % 128;
            int i3 = a % 2;

            // The first four chars are a header and are not part of the result.
            int i4 = 4;
            while (i4 < shuffle.length) {
                int b = opIndex + 115;
                opCounter = b % 128;
                if (b % 2 == 0) {
                    shuffle[i4] = (char) (shuffle[i4] & shuffle[i4 / 5] & (i4 / 4) + decodeSeed);
                    i4 += 50;
                } else {
                    shuffle[i4] = (char) (shuffle[i4] ^ shuffle[i4 % 4] ^ ((i4 - 4) * decodeSeed));
                    i4++;
                }
            }

            return new String(shuffle, 4, shuffle.length - 4);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    // Reports incentive events to the adapter, then passes them on to the wrapped listener.
    class IncentivizedListenerBridge implements XIncentivizedEventListener, ListenerSource {

        private XIncentivizedEventListener delegate;
        private JsCallback2 requestContext;
        private static int opCounter = 1;
        private static int opIndex = 0;
        private static int decodeShift = 60;
        private InterstitialBridge outer = InterstitialBridge.this;

        IncentivizedListenerBridge(XIncentivizedEventListener delegate, JsCallback2 requestContext) {
            this.delegate = delegate;
            this.requestContext = requestContext;
        }

        @Override
        public boolean onVideoComplete() {
            opCounter = (opIndex + 65) % 128;
            int a = (opIndex + 65) % 2;
            outer.dispatch(this, requestContext, unscramble("", 42, 29, 162, true).intern());
            char b = (char)(delegate != null ? '!': 11);
            if (((char) b) != '!') {
                return false;
            }
            boolean onVideoComplete = delegate.onVideoComplete();
            int c = opCounter + 125;
            opIndex = c % 128;
            if (c % 2 != 0) {
                int e = 94 / 0;
            }

            return onVideoComplete;
        }

        @Override
        public boolean onCustomEvent(XIncentivizedEventListener.XIncentiveEvent xIncentiveEvent) {
            opCounter = (opIndex + 45) % 128;
            int a = (opIndex + 45) % 2;
            outer.dispatch(this, requestContext, unscramble("", 40, 18, 162, false).intern(), xIncentiveEvent);
            char b = (char)(delegate != null ? (char) 1 : 0);
            if (((char) b) != 1) {
                return false;
            }
            boolean onCustomEvent = delegate.onCustomEvent(xIncentiveEvent);
            int c = (opIndex + 25) % 128;
            opCounter = c;
            int d = (opIndex + 25) % 2;
            return onCustomEvent;
        }

        @Override
        public final Object getListener() {
            int a = (opIndex + 25) % 128;
            opCounter = a;
            int b = (opIndex + 25) % 2;
            XIncentivizedEventListener delegate = this.delegate;
            int c = opIndex + 119;
            opCounter = c % 128;
            if (c % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return delegate;
        }

        private static String unscramble(String decrypt, int size, int seed, int padding, boolean reverse) {
            char[] chars = null;
            if ((decrypt != null ? (char) 24 : 'O') != 'O') {
                chars = decrypt.toCharArray();
                int a = opCounter + 65;
                opIndex = a % 128;
                int b = a % 2;
            }
            char[] decrypted = new char[size];
            for (int i = 0; i < size; i++) {
                decrypted[i] = (char) (chars[i] + padding);
                decrypted[i] = (char) (decrypted[i] - decodeShift);
            }

            // Rotates the chars left by seed positions.
            if ((seed > 0 ? (char) 'Z' : 'O') != 'O') {
                char[] before = new char[size];
                System.arraycopy(decrypted, 0, before, 0, size);
                System.arraycopy(before, 0, decrypted, size - seed, seed);
                System.arraycopy(before, seed, decrypted, 0, size - seed);
            }

            if (reverse) {
                int a = opIndex + 121;
                opCounter = a % 128;
                int b = a % 2;
                char[] temp = new char[size];
                for (int i = 0; !(i >= size); i++) {
                    temp[i] = (char) (decrypted[size - i - 1]);
                }
                decrypted = temp;
            }
            return new String(decrypted);
        }
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}

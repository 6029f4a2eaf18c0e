package com.dralatec.traceback.ads;

import com.smaato.soma.AdDownloaderInterface;
import com.smaato.soma.AdListenerInterface;
import com.smaato.soma.ReceivedBannerInterface;
import com.smaato.soma.exception.AdReceiveFailed;
import com.smaato.soma.interstitial.InterstitialAdListener;
import com.smaato.soma.video.VASTAdListener;

import java.io.UnsupportedEncodingException;

public final class AdBridge2 extends Binding {
    private static int stateA;
    private static int stateB = 1;
    private static char[] charTable;

    // Reports each banner callback to the bridge before forwarding it to the wrapped listener
    class AdListenerWrapper implements AdListenerInterface, ListenerSource {
        private static int stepCounter = 1;
        private static int stateCounter;
        private static int[] keyTable = {};
        private AdBridge2 owner = AdBridge2.this;
        private AdListenerInterface delegate;
        private JsCallback2 tracker;

        AdListenerWrapper(AdListenerInterface adListenerInterface, JsCallback2 jsCallback) {
            delegate = adListenerInterface;
            tracker = jsCallback;
        }

        @Override
        public void onReceiveAd(AdDownloaderInterface adDownloaderInterface, ReceivedBannerInterface receivedBannerInterface) throws AdReceiveFailed {
            int next = stateCounter + 95;
            stepCounter = next % 128;
            int parity = next % 2;
            owner.dispatch(this, tracker, decryptString(new int[]{}, 31).intern(), adDownloaderInterface, receivedBannerInterface);
            if ((delegate != null ? 1 : 0) != 0) {
                int inner = stateCounter + 7;
                stepCounter = inner % 128;
                if ((inner % 2 == 0 ? 38 : 94) != 94) {
                    delegate.onReceiveAd(adDownloaderInterface, receivedBannerInterface);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    delegate.onReceiveAd(adDownloaderInterface, receivedBannerInterface);
                }
            }
        }

        @Override
        public final Object getListener() {
            int next = stepCounter + 63;
            stateCounter = next % 128;
            AdListenerInterface adListenerInterface;
            if ((next % 2 != 0 ? 16 : 58) != 16) {
                adListenerInterface = delegate;
            } else {
                adListenerInterface = delegate;
                try {
                    int ignored = 0 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return adListenerInterface;
        }

        // Decodes an obfuscated string constant block by block
        private static String decryptString(int[] data, int length) {
            int size;
            int next = stepCounter + 85;
            stateCounter = next % 128;
            int parity = next % 2;
            char[] block = parity != 0 ? new char[5] : new char[4];
            if (parity != 0) {
                size = data.length >>> 1;
            } else {
                size = data.length << 1;
            }
            char[] output = new char[size];
            int[] key = (int[]) keyTable.clone();
            int k = 0;
            while ((k < data.length ? 'O' : '^') == 'O') {
                block[0] = (char) (data[k] >> 16);
                block[1] = (char) data[k];
                int nextIndex = k + 1;
                block[2] = (char) (data[nextIndex] >> 16);
                block[3] = (char) data[nextIndex];
                BlockCipher2.transform(block, key, false);
                int offset = k << 1;
                output[offset] = block[0];
                output[offset + 1] = block[1];
                output[offset + 2] = block[2];
                output[offset + 3] = block[3];
                k += 2;
                int inner = stepCounter + 37;
                stateCounter = inner % 128;
                int innerParity = inner % 2;
            }
            String str = new String(output, 0, length);
            int done = stateCounter + 125;
            stepCounter = done % 128;
            if ((done % 2 == 0 ? '4' : 'J') == '4') {
                try {
                    int ignored = 78 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return str;
        }
    }

    // Reports each VAST callback to the bridge before forwarding it to the wrapped listener
    class VastListenerWrapper implements VASTAdListener, ListenerSource {
        private static int stepCounter = 1;
        private static int stateCounter;
        private static char[] keyTable = {};
        private AdBridge2 owner = AdBridge2.this;
        private VASTAdListener delegate;
        private JsCallback2 tracker;

        VastListenerWrapper(VASTAdListener vastAdListener, JsCallback2 jsCallback2) {
            delegate = vastAdListener;
            tracker = jsCallback2;
        }

        @Override
        public void onReadyToShow() {
            owner.dispatch(this, tracker, decryptString(false, new int[]{}, "").intern());
            if ((delegate != null ? '9' : '*') != '*') {
                int next = stateCounter + 115;
                stepCounter = next % 128;
                int parity = next % 2;
                delegate.onReadyToShow();
                int after = stateCounter + 39;
                stepCounter = after % 128;
                if (after % 2 == 0) {
                }
            }
        }

        @Override
        public void onWillShow() {
            int next = stateCounter + 33;
            stepCounter = next % 128;
            int parity = next % 2;
            owner.dispatch(this, tracker, decryptString(false, new int[]{}, "").intern());
            if ((delegate != null ? '4' : 16) == '4') {
                int inner = stateCounter + 83;
                stepCounter = inner % 128;
                if ((inner % 2 == 0 ? '`' : ']') != '`') {
                    delegate.onWillShow();
                } else {
                    delegate.onWillShow();
                    try {
                        ((VastListenerWrapper) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
            int after = stateCounter + 103;
            stepCounter = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onWillOpenLandingPage() {
            int next = stateCounter + 13;
            stepCounter = next % 128;
            int parity = next % 2;
            owner.dispatch(this, tracker, decryptString(false, new int[]{}, "").intern());
            if ((delegate == null ? 1 : 0) != 1) {
                int inner = stateCounter + 63;
                stepCounter = inner % 128;
                if ((inner % 2 == 0 ? 'a' : 23) != 'a') {
                    delegate.onWillOpenLandingPage();
                } else {
                    delegate.onWillOpenLandingPage();
                    try {
                        ((VastListenerWrapper) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
        }

        @Override
        public void onWillClose() {
            int next = stateCounter + 69;
            stepCounter = next % 128;
            int parity = next % 2;
            owner.dispatch(this, tracker, decryptString(true, new int[]{}, "").intern());
            if ((delegate != null ? 1 : 0) != 0) {
                int inner = stepCounter + 5;
                stateCounter = inner % 128;
                int innerParity = inner % 2;
                delegate.onWillClose();
            }
        }

        @Override
        public void onFailedToLoadAd() {
            int next = stepCounter + 9;
            stateCounter = next % 128;
            int parity = next % 2;
            owner.dispatch(this, tracker, decryptString(true, new int[]{}, null).intern());
            if ((delegate != null ? 'S' : 'a') == 'S') {
                int inner = stepCounter + 85;
                stateCounter = inner % 128;
                if (inner % 2 != 0) {
                    delegate.onFailedToLoadAd();
                    try {
                        int ignored = 94 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    delegate.onFailedToLoadAd();
                }
            }
            int after = stepCounter + 75;
            stateCounter = after % 128;
            if ((after % 2 != 0 ? 28 : 84) != 28) {
                return;
            }
            try {
                ((VastListenerWrapper) null).superHashCode();
            } catch (Throwable th2) {
                throw th2;
            }
        }

        @Override
        public final Object getListener() {
            int next = stateCounter + 63;
            stepCounter = next % 128;
            VASTAdListener vastAdListener;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                vastAdListener = delegate;
                try {
                    int ignored = 50 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                vastAdListener = delegate;
            }
            return vastAdListener;
        }

        // Decodes an obfuscated string constant from the key table
        private static String decryptString(boolean reverse, int[] params, String mask) {
            int index = 0;
            byte[] bytes;
            try {
                bytes = (mask != null ? 0 : 1) == 0 ? mask.getBytes("") : null;
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            int offset = params[0];
            int length = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] table = keyTable;
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            char[] decoded;
            if ((bytes != null ? 1 : 0) != 0) {
                decoded = new char[length];
                char previous = '\0';
                for (int j = 0; (j < length ? 1 : 0) != 0; j++) {
                    int next = stateCounter + 51;
                    stepCounter = next % 128;
                    if (next % 2 == 0 ? bytes[j] == 1 : bytes[j] == 1) {
                        decoded[j] = (char) (((chars[j] << 1) + 1) - previous);
                    } else {
                        decoded[j] = (char) ((chars[j] << 1) - previous);
                    }
                    previous = decoded[j];
                }
            } else {
                decoded = chars;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - rotation, rotation);
                System.arraycopy(copy, rotation, decoded, 0, length - rotation);
                int next = stateCounter + 1;
                stepCounter = next % 128;
                int parity = next % 2;
            }
            char[] result;
            if (reverse) {
                int next = stepCounter + 45;
                stateCounter = next % 128;
                int parity = next % 2;
                result = new char[length];
                for (int j = 0; j < length; j++) {
                    int inner = stepCounter + 79;
                    stateCounter = inner % 128;
                    int innerParity = inner % 2;
                    result[j] = decoded[length - j - 1];
                }
            } else {
                result = decoded;
            }
            if ((delta > 0 ? '<' : '\u0005') == '<') {
                int next = stateCounter + 49;
                stepCounter = next % 128;
                if (next % 2 == 0) {
                    index = 1;
                }
                while (index < length) {
                    int inner = stateCounter + 121;
                    stepCounter = inner % 128;
                    if (inner % 2 == 0) {
                        result[index] *= params[2];
                        index += 125;
                    } else {
                        result[index] -= params[2];
                        index++;
                    }
                    int after = stateCounter + 101;
                    stepCounter = after % 128;
                    int afterParity = after % 2;
                }
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Reports each interstitial callback to the bridge before forwarding it to the wrapped listener
    class InterstitialAdListener2 implements InterstitialAdListener, ListenerSource {
        private static int stepCounter = 1;
        private static int stateCounter;
        private static long keyMask = 5825109085417098462L;
        private AdBridge2 owner = AdBridge2.this;
        private InterstitialAdListener delegate;
        private JsCallback2 tracker;

        InterstitialAdListener2(InterstitialAdListener interstitialAdListener, JsCallback2 jsCallback2) {
            delegate = interstitialAdListener;
            tracker = jsCallback2;
        }

        @Override
        public void onReadyToShow() {
            int next = stepCounter + 111;
            stateCounter = next % 128;
            int parity = next % 2;
            int flag = 1;
            if (parity != 0) {
                owner.dispatch(this, tracker, decryptString("").intern(), new Object[1]);
                if ((delegate != null ? 1 : 0) != 1) {
                    return;
                }
            } else {
                owner.dispatch(this, tracker, decryptString("").intern());
                if (delegate == null) {
                    return;
                }
            }
            int inner = stepCounter + 97;
            stateCounter = inner % 128;
            if ((inner % 2 != 0 ? 0 : flag) != 0) {
                delegate.onReadyToShow();
            } else {
                delegate.onReadyToShow();
                try {
                    int ignored = 55 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onWillShow() {
            int next = stateCounter + 55;
            stepCounter = next % 128;
            int parity = next % 2;
            owner.dispatch(this, tracker, decryptString("").intern());
            if (delegate != null) {
                int inner = stateCounter + 71;
                stepCounter = inner % 128;
                int innerParity = inner % 2;
                delegate.onWillShow();
            }
        }

        @Override
        public void onWillOpenLandingPage() {
            int next = stepCounter + 11;
            stateCounter = next % 128;
            if (next % 2 != 0) {
                owner.dispatch(this, tracker, decryptString("").intern());
                if (delegate == null) {
                    return;
                }
            } else {
                owner.dispatch(this, tracker, decryptString("").intern());
                if ((delegate != null ? '?' : '<') == '<') {
                    return;
                }
            }
            delegate.onWillOpenLandingPage();
            int after = stepCounter + 59;
            stateCounter = after % 128;
            if (after % 2 != 0) {
            }
        }

        @Override
        public void onWillClose() {
            int next = stepCounter + 15;
            stateCounter = next % 128;
            int parity = next % 2;
            owner.dispatch(this, tracker, decryptString("").intern());
            if ((delegate != null ? 32 : 18) != 18) {
                int inner = stepCounter + 87;
                stateCounter = inner % 128;
                if ((inner % 2 != 0 ? (char) 0 : 1) != 1) {
                    delegate.onWillClose();
                    try {
                        int ignored = 28 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    delegate.onWillClose();
                }
            }
        }

        @Override
        public void onFailedToLoadAd() {
            owner.dispatch(this, tracker, decryptString("").intern());
            if ((delegate != null ? 'G' : 11) == 'G') {
                int next = stepCounter + 71;
                stateCounter = next % 128;
                int parity = next % 2;
                delegate.onFailedToLoadAd();
                int after = stateCounter + 89;
                stepCounter = after % 128;
                if (after % 2 == 0) {
                }
            }
        }

        @Override
        public final Object getListener() {
            int next = stateCounter + 99;
            stepCounter = next % 128;
            InterstitialAdListener interstitialAdListener;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                interstitialAdListener = delegate;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                interstitialAdListener = delegate;
            }
            int after = stateCounter + 53;
            stepCounter = after % 128;
            if ((after % 2 == 0 ? 91 : 26) != 26) {
                try {
                    int ignored = 87 / 0;
                    return interstitialAdListener;
                } catch (Throwable th2) {
                    throw th2;
                }
            }
            return interstitialAdListener;
        }

        // Decodes an obfuscated string constant: the first char is the per-position key
        private static String decryptString(String string) {
            Object value = string;
            int next = stateCounter + 109;
            stepCounter = next % 128;
            int parity = next % 2;
            if ((string != null ? (char) 29 : '\b') == 29) {
                value = string.toCharArray();
                int inner = stepCounter + 41;
                stateCounter = inner % 128;
                if (inner % 2 != 0) {
                }
            }
            char[] chars = (char[]) value;
            char key = chars[0];
            char[] result = new char[chars.length - 1];
            for (int j = 1; (j < chars.length ? 0 : 1) != 1; j++) {
                result[j - 1] = (char) ((chars[j] ^ (j * key)) ^ keyMask);
            }
            return new String(result);
        }
    }
}

package com.dralatec.traceback.ads;

import com.millennialmedia.BidRequestErrorStatus;
import com.millennialmedia.BidRequestListener;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.SizableStateManager;
import java.io.UnsupportedEncodingException;

/**
 * Wraps Millennial Media listeners: every callback is first reported to the owning bridge
 * and then passed on to the original listener, if there is one.
 */
public final class InterstitialBridge extends AdapterBase {

    static private int stateCounter;
    static private long stateSeed;

    class BidRequestForwarder implements BidRequestListener, ListenerSource
    {
        // control-flow state counters
        private static int counter = 1;
        private static int lastIndex;
        private static int charShift = 141;
        private static char[] charTable = {};
        private static boolean useCharInput = true;
        private static boolean useByteInput = true;
        private InterstitialBridge owner = InterstitialBridge.this;
        private BidRequestListener listener;
        private JsCallback2 requestCallback;

        BidRequestForwarder(BidRequestListener listener, JsCallback2 callback)
        {
            this.listener = listener;
            this.requestCallback = callback;
        }

        @Override
        public void onRequestSucceeded(String s) {
            owner.dispatchEvent(this, requestCallback, decodeString(null, 127, null, "").intern(), new Object[] { s });
            if (null != this.listener)
            {
                this.listener.onRequestSucceeded(s);
            }
        }

        @Override
        public void onRequestFailed(BidRequestErrorStatus errorStatus) {
            owner.dispatchEvent(this, requestCallback, decodeString(null, 127, null, "").intern(), errorStatus);
            if (null != this.listener)
            {
                this.listener.onRequestFailed(errorStatus);
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // Builds a string from the char table, reading the given input back to front.
        private static String decodeString(String chars, int offset, int[] codes, String bytes) {
            byte[] byteInput;
            try {
                byteInput = bytes != null ? bytes.getBytes("") : null;
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            char[] charInput = chars != null ? chars.toCharArray() : null;
            char[] table = charTable;
            int shift = charShift;
            if (!useByteInput) {
                if (useCharInput) {
                    int length = charInput.length;
                    char[] result = new char[length];
                    for (int i = 0; i < length; i++) {
                        result[i] = (char) (table[charInput[length - 1 - i] - offset] - shift);
                    }
                    return new String(result);
                }
                int length = codes.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[codes[length - 1 - i] - offset] - shift);
                }
                return new String(result);
            }
            int length = byteInput.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[byteInput[length - 1 - i] + offset] - shift);
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class WebViewListenerForwarder implements MMWebView.MMWebViewListener, ListenerSource {
        private JsCallback2 requestCallback;
        private MMWebView.MMWebViewListener listener;

        @Override
        public final Object getListener() {
            return listener;
        }

        WebViewListenerForwarder(MMWebView.MMWebViewListener listener, JsCallback2 callback) {
            this.listener = listener;
            this.requestCallback = callback;
        }

        @Override
        public void onLoaded() {
            owner.dispatchEvent(this, requestCallback, decodeString(0, 26, '\ue0eb').intern());
            if (null == this.listener) return;
            this.listener.onLoaded();
        }

        @Override
        public void onFailed() {
            owner.dispatchEvent(this, requestCallback, decodeString(26, 26, '\u9ad7').intern());
            if (null != this.listener)
            {
                this.listener.onFailed();
            }
        }

        @Override
        public void onReady() {
            owner.dispatchEvent(this, requestCallback, decodeString(52, 25, '\0').intern());
            if (null != this.listener)
            {
                this.listener.onReady();
            }
        }

        @Override
        public void onClicked() {
            owner.dispatchEvent(this, requestCallback, decodeString(77, 27, '\0').intern());
            if (null != this.listener)
            {
                this.listener.onClicked();
            }
        }

        @Override
        public void onAdLeftApplication() {
            owner.dispatchEvent(this, requestCallback, decodeString(104, 37, '\ue31e').intern());
            if (null != this.listener)
            {
                this.listener.onAdLeftApplication();
            }
        }

        @Override
        public void onUnload() {
            owner.dispatchEvent(this, requestCallback, decodeString(141, 26, '\u0e09').intern());
            if (null != this.listener)
            {
                this.listener.onUnload();
            }
        }

        @Override
        public boolean expand(SizableStateManager.ExpandParams expandParams) {
            owner.dispatchEvent(this, this.requestCallback, decodeString(167, 24, '\0').intern(), new Object[]{expandParams});
            if (null != this.listener)
            {
                return this.listener.expand(expandParams);
            }
            return false;
        }

        @Override
        public boolean resize(SizableStateManager.ResizeParams resizeParams) {
            owner.dispatchEvent(this, this.requestCallback, decodeString(191, 24, '\0').intern(), new Object[]{resizeParams});
            if (null != this.listener)
            {
                return this.listener.resize(resizeParams);
            }
            return false;
        }

        @Override
        public void close() {
            owner.dispatchEvent(this, requestCallback, decodeString(215, 23, '\u378f').intern());
            if (null != this.listener)
            {
                this.listener.close();
            }
        }

        @Override
        public void setOrientation(int i) {
            owner.dispatchEvent(this, this.requestCallback, decodeString(238, 32, '\0').intern(), new Object[]{i});
            if (null != this.listener)
            {
                this.listener.setOrientation(i);
            }
        }

        private static String decodeString(int offset, int len, char val) {
            char[] charArr = new char[len];
            for (int i = 0; i < len; i++) {
                charArr[0 + i] = (char) (charTable[offset + i] ^ (i * xorKey) ^ val);
            }
            return new String(charArr);
        }

        private int superHashCode() {
            return super.hashCode();
        }

        private static char[] charTable = {};
        private static long xorKey = 1600202366540617388L;
        private InterstitialBridge owner = InterstitialBridge.this;
        // control-flow state counters
        private static int counter = 1;
        private static int lastIndex = 0;
    }

    private String label;
}

package com.dralatec.traceback.ads;
import com.millennialmedia.InterstitialAd;

public final class MillennialMediaAdapter extends AdapterBase {

    private static int counter = 0;
    private String label;

    // Reports each interstitial event, then passes it on to the wrapped listener.
    class InterstitialListenerWrapper implements InterstitialAd.InterstitialListener, ListenerSource {

        private static final long DECODE_KEY = 3583903300853856716L;

        private MillennialMediaAdapter owner;
        private InterstitialAd.InterstitialListener listener;
        private JsCallback callback;

        InterstitialListenerWrapper(InterstitialAd.InterstitialListener listener, JsCallback callback) {
            this.owner = MillennialMediaAdapter.this;
            this.listener = listener;
            this.callback = callback;
        }

        @Override
        public void onLoaded(InterstitialAd interstitialAd) {
            this.owner.dispatch(this, this.callback, decode("").intern(), interstitialAd);

            if (this.listener != null) {
                this.listener.onLoaded(interstitialAd);
            }
        }

        @Override
        public void onLoadFailed(InterstitialAd interstitialAd,
                                 InterstitialAd.InterstitialErrorStatus errorStatus) {
            this.owner.dispatch(this, this.callback, decode("").intern(), interstitialAd, errorStatus);
            if (this.listener != null) {
                this.listener.onLoadFailed(interstitialAd, errorStatus);
            }
        }

        @Override
        public void onShown(InterstitialAd interstitialAd) {
            this.owner.dispatch(this, this.callback, decode("").intern(), interstitialAd);
            if (this.listener != null) {
                this.listener.onShown(interstitialAd);
            }
        }

        @Override
        public void onShowFailed(InterstitialAd interstitialAd,
                                 InterstitialAd.InterstitialErrorStatus errorStatus) {
            this.owner.dispatch(this, this.callback, decode("").intern(), interstitialAd, errorStatus);
            if (this.listener != null) {
                this.listener.onShowFailed(interstitialAd, errorStatus);
            }
        }

        @Override
        public void onClosed(InterstitialAd interstitialAd) {
            this.owner.dispatch(this, this.callback, decode("").intern(), interstitialAd);
            if (this.listener != null) {
                this.listener.onClosed(interstitialAd);
            }
        }

        @Override
        public void onClicked(InterstitialAd interstitialAd) {
            this.owner.dispatch(this, this.callback, decode("").intern(), interstitialAd);

            if (this.listener != null) {
                this.listener.onClicked(interstitialAd);
            }
        }

        @Override
        public void onAdLeftApplication(InterstitialAd interstitialAd) {
            this.owner.dispatch(this, this.callback, decode("").intern(), interstitialAd);
            if (this.listener != null) {
                this.listener.onAdLeftApplication(interstitialAd);
            }
        }

        @Override
        public void onExpired(InterstitialAd interstitialAd) {
            this.owner.dispatch(this, this.callback, decode("").intern(), interstitialAd);
            if (this.listener != null) {
                this.listener.onExpired(interstitialAd);
            }
        }

        @Override
        public final Object getListener() {
            return this.listener;
        }

        // The first char seeds the key; each following char is unmasked with it and its position.
        private static String decode(String encoded) {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            char seed = chars[0];
            char[] decoded = new char[chars.length - 1];
            for (int i = 1; i < chars.length; i++) {
                decoded[i - 1] = (char) (int) (chars[i] ^ i * seed ^ DECODE_KEY);
            }
            return new String(decoded);
        }
    }
}

package com.dralatec.traceback.ads;

import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.video.VASTVideoView;

public final class InterstitialBridge extends AdapterBase {

    private static int indexA = 1, indexB = 0;
    private static char[] alphabet;
    private static long keyMask;
    private String name;

    class TrackingVideoListener implements VASTVideoView.VASTVideoViewListener, ListenerSource {

        private InterstitialBridge bridge = InterstitialBridge.this;
        private VASTVideoView.VASTVideoViewListener delegate;
        private JsCallback2 tracker;

        TrackingVideoListener(VASTVideoView.VASTVideoViewListener delegate, JsCallback2 tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        @Override
        public void onLoaded() {
            bridge.track(this, tracker, decode((byte) 112, "", 30).intern());
            if (this.delegate != null) {
                this.delegate.onLoaded();
            }
        }

        @Override
        public void onFailed() {
            bridge.track(this, tracker, decode((byte) 70, "", 30).intern());
            if (this.delegate != null) {
                this.delegate.onFailed();
            }
        }

        @Override
        public void onClicked() {
            bridge.track(this, tracker, decode((byte) 99, "", 31).intern());
            if (this.delegate != null) {
                this.delegate.onClicked();
            }
        }

        @Override
        public void onIncentiveEarned(final XIncentivizedEventListener.XIncentiveEvent xIncentiveEvent) {
            bridge.track(this, tracker, decode((byte) 118, "", 39).intern(), xIncentiveEvent);
            if (this.delegate != null) {
                this.delegate.onIncentiveEarned(xIncentiveEvent);
            }
        }

        @Override
        public void onAdLeftApplication() {
            bridge.track(this, tracker, decode((byte) 78, "", 41).intern());
            if (this.delegate != null) {
                this.delegate.onAdLeftApplication();
            }
        }

        @Override
        public void close() {
            bridge.track(this, tracker, decode((byte) 20, "", 27).intern());
            if (this.delegate != null) {
                this.delegate.close();
            }
        }

        @Override
        public final Object getListener() {
            return this.delegate;
        }

        // Decodes an obfuscated string: characters are handled in pairs through the substitution table.
        private static String decode(byte hash, String format, int id) {
            Object messageValue = format;
            if (format != null) {
                messageValue = format.toCharArray();
            }
            final char[] messageSequence = (char[]) messageValue;
            final char[] alphabet = sEmptyChars;
            final char keyMask = sDelimiter;
            final char[] buffer = new char[id];
            if (id % 2 != 0) {
                buffer[--id] = (char) (messageSequence[id] - hash);
            }
            if (1 < id) {
                for (int idx = 0; idx < id; idx += 2) {
                    final char chCurr = messageSequence[idx];
                    final char chNext = messageSequence[idx + 1];
                    if (chCurr == chNext) {
                        buffer[idx] = (char) (chCurr - hash);
                        buffer[idx + 1] = (char) (chNext - hash);
                    } else {
                        final int incDivCurr = MathUtils.divide(chCurr, keyMask);
                        final int incModCurr = MathUtils.remainder(chCurr, keyMask);
                        final int incDivNext = MathUtils.divide(chNext, keyMask);
                        final int incModNext = MathUtils.remainder(chNext, keyMask);
                        if (incModCurr == incModNext) {
                            final int incDivCurrMod = MathUtils.wrapAround(incDivCurr, keyMask);
                            final int incDivNextMod = MathUtils.wrapAround(incDivNext, keyMask);
                            final int incModCurrMod = MathUtils.scaleAndOffset(incDivCurrMod, incModCurr, keyMask);
                            final int incModNextMod = MathUtils.scaleAndOffset(incDivNextMod, incModNext, keyMask);
                            buffer[idx] = alphabet[incModCurrMod];
                            buffer[idx + 1] = alphabet[incModNextMod];
                        } else if (incDivCurr == incDivNext) {
                            final int incModCurrWrapped = MathUtils.wrapAround(incModCurr, keyMask);
                            final int incModNextWrapped = MathUtils.wrapAround(incModNext, keyMask);
                            final int incDivCurrMod = MathUtils.scaleAndOffset(incDivCurr, incModCurrWrapped, keyMask);
                            final int incDivNextMod = MathUtils.scaleAndOffset(incDivNext, incModNextWrapped, keyMask);
                            buffer[idx] = alphabet[incDivCurrMod];
                            buffer[idx + 1] = alphabet[incDivNextMod];
                        } else {
                            final int incDivCurrMod = MathUtils.scaleAndOffset(incDivCurr, incModNext, keyMask);
                            final int incModNextMod = MathUtils.scaleAndOffset(incDivNext, incModCurr, keyMask);
                            buffer[idx] = alphabet[incDivCurrMod];
                            buffer[idx + 1] = alphabet[incModNextMod];
                        }
                    }
                }
            }
            final String result = new String(buffer);
            return result;
        }

        private static char[] sEmptyChars = {};
        private static char sDelimiter = '\u0006';
    }
}

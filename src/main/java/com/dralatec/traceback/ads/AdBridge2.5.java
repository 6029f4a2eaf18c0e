package com.dralatec.traceback.ads;

import com.smaato.soma.VideoInterface;
import com.smaato.soma.VideoListener;
import com.smaato.soma.exception.StartingVideoFailed;
import com.smaato.soma.video.RewardedVideoListener;

// Holds two listener forwarders for Smaato video events: each one reports the event
// through dispatch and then hands it on to the wrapped listener, if there is one.
public final class AdBridge2 extends AdapterBase {

    private static int stateA;
    private static int stateB = 1;

    private static char[] charTable;

    class VideoEventForwarder implements VideoListener, ListenerSource {

        private static int stateA = 1;
        private static long xorKey = -4609165453058662332L;
        private static int stateB;

        private AdBridge2 outer = AdBridge2.this;
        private VideoListener listener;
        private JsCallback2 request;

        VideoEventForwarder(VideoListener listener, JsCallback2 request) {
            this.listener = listener;
            this.request = request;
        }

        @Override
        public void onVideoPrepared(VideoInterface videoInterface) throws StartingVideoFailed {
            int counter = stateB + 125;
            stateA = counter % 128;
            int parity = counter % 2;
            if (parity == 0) {
                AdBridge2 adBridge2 = outer;
                JsCallback2 jsCallback = request;
                String dispatchSci = decode("").intern();
                Object[] handledParams = new Object[0];
                handledParams[0] = videoInterface;

                adBridge2.dispatch(this, jsCallback, dispatchSci, handledParams);

                if (listener != null) {
                    listener.onVideoPrepared(videoInterface);
                }
            } else {
                outer.dispatch(this, request, decode("").intern(), videoInterface);

                if (listener != null) {
                    listener.onVideoPrepared(videoInterface);
                }
            }
            int next = stateB + 81;
            stateA = next % 128;
            if (next % 2 != 0) {
                return;
            }
            try {
                ((VideoEventForwarder) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onVideoFinished(VideoInterface videoInterface) {
            int counter = stateB + 15;
            stateA = counter % 128;
            int parity = counter % 2;
            AdBridge2 adBridge2 = outer;
            JsCallback2 jsCallback = request;
            String dispatchSci = decode("").intern();

            adBridge2.dispatch(this, jsCallback, dispatchSci, videoInterface);

            if (listener != null) {
                int next = stateB + 43;
                stateA = next % 128;
                if (next % 2 == 0) {
                    listener.onVideoFinished(videoInterface);
                    try {
                        ((VideoEventForwarder) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onVideoFinished(videoInterface);
                }
            }
        }

        @Override
        public final Object getListener() {
            int counter = stateB + 75;
            stateA = counter % 128;
            int parity = counter % 2;
            VideoListener videoListener = listener;
            int next = stateB + 105;
            stateA = next % 128;
            int nextParity = next % 2;
            return videoListener;
        }

        // Decodes an obfuscated string; its first char is the key.
        private static String decode(String s) {
            Object toCharArrayResult = s;
            int counter = stateA + 85;
            stateB = counter % 128;
            if (counter % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (s != null) {
                    toCharArrayResult = s.toCharArray();
                }
            } else if (s != null) {
                toCharArrayResult = s.toCharArray();
            }

            char[] chars = (char[]) toCharArrayResult;

            char key = chars[0];

            char[] decodedChars = new char[chars.length - 1];

            int index = 1;
            while (index < chars.length) {
                int next = stateA + 17;
                stateB = next % 128;
                if (next % 2 != 0) {
                    decodedChars[index / 0] = (char) ((chars[index] | (index / key)) - xorKey);

                    index += 4;
                    continue;
                }
                decodedChars[index - 1] = (char) (chars[index] ^ (index * key) ^ xorKey);

                index++;
            }

            return new String(decodedChars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class RewardedVideoEventForwarder implements RewardedVideoListener, ListenerSource {

        private static int stateA = 1;
        private static int stateB;
        private static char[] table = {};
        private static long xorKey = 4965860567077045899L;

        private AdBridge2 outer = AdBridge2.this;
        private RewardedVideoListener listener;
        private JsCallback2 request;

        RewardedVideoEventForwarder(RewardedVideoListener listener, JsCallback2 request) {
            this.listener = listener;
            this.request = request;
        }

        @Override
        public void onRewardedVideoStarted() {
            int counter = stateB + 103;
            stateA = counter % 128;
            int parity = counter % 2;
            if (parity == 0) {
                outer.dispatch(this, request, decode(0, 106, (char) 0).intern(), new Object[1]);
                if (listener != null) {
                    listener.onRewardedVideoStarted();
                }
            } else {
                outer.dispatch(this, request, decode(0, 44, (char) 0).intern());
                if (listener != null) {
                    listener.onRewardedVideoStarted();
                }
            }
            int next = stateA + 109;
            stateB = next % 128;
            if (next % 2 == 0) {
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
        public void onFirstQuartileCompleted() {
            int counter = stateB + 95;
            stateA = counter % 128;
            int parity = counter % 2;
            outer.dispatch(this, request, decode(44, 46, (char) 17307).intern());
            if (listener != null) {
                listener.onFirstQuartileCompleted();
            }
            int next = stateA + 123;
            stateB = next % 128;
            if (next % 2 != 0) {
                try {
                    ((RewardedVideoEventForwarder) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onSecondQuartileCompleted() {
            int counter = stateA + 33;
            stateB = counter % 128;
            if (counter % 2 != 0) {
                outer.dispatch(this, request, decode(77, 9, (char) 52476).intern());
                if (listener == null) {
                    return;
                }
            } else {
                outer.dispatch(this, request, decode(90, 47, (char) 52476).intern());
                if (listener == null) {
                    return;
                }
            }
            listener.onSecondQuartileCompleted();
            int next = stateA + 101;
            stateB = next % 128;
            if (next % 2 != 0) {}
        }

        @Override
        public void onThirdQuartileCompleted() {
            int counter = stateB + 25;
            stateA = counter % 128;
            if (counter % 2 == 0) {
                outer.dispatch(this, request, decode(2051, 55, (char) 16373).intern());
                if (listener == null) {
                    return;
                }
            } else {
                outer.dispatch(this, request, decode(137, 46, (char) 16373).intern());
                if (listener == null) {
                    return;
                }
            }
            int next = stateA + 13;
            stateB = next % 128;
            if (next % 2 != 0) {
                listener.onThirdQuartileCompleted();
                try {
                    int quotient = 50 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener.onThirdQuartileCompleted();
            }
        }

        @Override
        public void onRewardedVideoCompleted() {
            int counter = stateB + 73;
            stateA = counter % 128;
            int parity = counter % 2;
            outer.dispatch(this, request, decode(183, 46, (char) 18596).intern());
            if (listener != null) {
                listener.onRewardedVideoCompleted();
            }
            int next = stateA + 109;
            stateB = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public void onReadyToShow() {
            int counter = stateB + 121;
            stateA = counter % 128;
            int parity = counter % 2;
            outer.dispatch(this, request, decode(229, 35, (char) 0).intern());
            if (listener != null) {
                int next = stateA + 35;
                stateB = next % 128;
                int nextParity = next % 2;
                listener.onReadyToShow();
            }
        }

        @Override
        public void onWillShow() {
            int counter = stateA + 5;
            stateB = counter % 128;
            if (counter % 2 != 0) {
                outer.dispatch(this, request, decode(8699, 100, (char) 44271).intern());
                if (listener == null) {
                    return;
                }
            } else {
                outer.dispatch(this, request, decode(264, 32, (char) 44271).intern());
                if (listener == null) {
                    return;
                }
            }
            listener.onWillShow();
            int next = stateB + 45;
            stateA = next % 128;
            if (next % 2 == 0) {}
        }

        @Override
        public void onWillOpenLandingPage() {
            outer.dispatch(this, request, decode(296, 43, (char) 0).intern());
            if (listener != null) {
                int counter = stateA + 71;
                stateB = counter % 128;
                int parity = counter % 2;
                listener.onWillOpenLandingPage();
            }
            int next = stateB + 97;
            stateA = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public void onWillClose() {
            int counter = stateA + 37;
            stateB = counter % 128;
            int parity = counter % 2;
            outer.dispatch(this, request, decode(339, 33, (char) 54433).intern());
            if (listener != null) {
                listener.onWillClose();
                int next = stateA + 15;
                stateB = next % 128;
                if (next % 2 != 0) {}
            }
        }

        @Override
        public void onFailedToLoadAd() {
            int counter = stateB + 25;
            stateA = counter % 128;
            int parity = counter % 2;
            outer.dispatch(this, request, decode(372, 38, (char) 35804).intern());
            if (listener != null) {
                listener.onFailedToLoadAd();
            }
            int next = stateB + 37;
            stateA = next % 128;
            if (next % 2 != 0) {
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
        public final Object getListener() {
            int counter = stateA + 65;
            stateB = counter % 128;
            int parity = counter % 2;
            RewardedVideoListener rewardedVideoListener = this.listener;
            int next = stateB + 27;
            stateA = next % 128;
            if (next % 2 != 0) {
                return rewardedVideoListener;
            }
            try {
                int length = ((Object[]) null).length;
                return rewardedVideoListener;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Decodes count chars of the table, starting at offset, with the given key.
        private static String decode(int offset, int count, char key) {
            int counter = stateA + 9;
            stateB = counter % 128;
            int parity = counter % 2;

            char[] newArray = new char[count];
            int index = 0;
            while (index < count) {
                newArray[index] = (char) (table[offset + index] ^ (index * xorKey) ^ key);

                index++;

                int next = stateA + 53;
                stateB = next % 128;
                if (next % 2 != 0) {}
            }
            String str = new String(newArray);
            int last = stateA + 19;
            stateB = last % 128;
            int lastParity = last % 2;

            return str;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}

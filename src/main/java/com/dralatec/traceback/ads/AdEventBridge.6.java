package com.dralatec.traceback.ads;

import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;

public final class AdEventBridge extends AdapterBase {
    private static int flowResult;
    private static int flowCounter = 1;
    private static long stringSeed;

    /**
     * InterstitialVideoListenerの各コールバックを記録し、元のリスナへ転送する。
     */
    class ForwardingVideoListener implements InterstitialVideoListener, ListenerSource {
        /**
         * Shared by every instance. Each update takes a non-negative sum modulo 128, so both
         * counters stay in 0..127. The parity of each sum picks which branch runs.
         */
        private static int listenerCounter = 1;
        private static int listenerResult;
        // 文字列復号用の鍵（値はプレースホルダ）
        private static int[] stringKey = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        /**
         * The enclosing bridge; every callback reports its event through owner.dispatch.
         */
        private AdEventBridge owner = AdEventBridge.this;
        /**
         * May be null. Each callback records its event first and forwards only when the delegate
         * is present.
         */
        private InterstitialVideoListener delegate;
        private JsCallback2 context;

        /**
         * コンストラクタ。リスナを受け取る.
         *
         * @param delegate delegate.
         */
        ForwardingVideoListener(InterstitialVideoListener delegate, JsCallback2 ctx) {
            // No null check is made here. A null delegate is allowed and only turns off
            // forwarding.
            this.delegate = delegate;
            context = ctx;
        }

        /**
         * InterstitialVideoの準備完了。
         */
        @Override
        public void onLoadSuccess(String unitId) {
            int next = listenerCounter + 75;
            listenerResult = next % 128;
            if ((next % 2 != 0 ? 87 : 57) != 87) {
                // The event is dispatched before the delegate runs, so an exception thrown by the
                // delegate cannot stop the event from being recorded.
                owner.dispatch(this, context,
                        decode(new int[]{-1015790901, 846044307, 122887014, -545850482, -1244074007, -1787629625,
                        -561718162, -335648995, -1066414042, -992167407, -725521265, 373616703, 519404580, -462794434,
                        -1960479829, -918367648, -412426117, 2143963440, -392051065, -824855372}, 39).intern(), unitId);
                if (delegate != null) {
                    delegate.onLoadSuccess(unitId);
                }
            } else {
                AdEventBridge bridge = owner;
                JsCallback2 callback = context;
                String event = decode(new int[]{-1015790901, 846044307, 122887014, -545850482, -1244074007, -1787629625,
                        -561718162, -335648995, -1066414042, -992167407, -725521265, 373616703, 519404580, -462794434,
                        -1960479829, -918367648, -412426117, 2143963440, -392051065, -824855372}, 6).intern();
                Object[] args = new Object[0];
                args[1] = unitId;
                bridge.dispatch(this, callback, event, args);
                if (delegate != null) {
                    delegate.onLoadSuccess(unitId);
                }
            }
            int step = listenerResult + 91;
            listenerCounter = step % 128;
            if ((step % 2 == 0 ? 59 : 29) != 29) {
                try {
                    ((ForwardingVideoListener) null).super$hashCode();
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onVideoLoadSuccess(String unitId) {
            int next = listenerCounter + 119;
            listenerResult = next % 128;
            int parity = next % 2;
            int present = 1;
            if (parity != 0) {
                AdEventBridge bridge = owner;
                JsCallback2 callback = context;
                String event = decode(new int[]{-1015790901, 846044307, 122887014, -545850482, -1244074007, -1787629625,
                        -561718162, -335648995, -1066414042, -992167407, -725521265, 373616703, 519404580, -462794434,
                        -561718162, -335648995, 233935269, -628792530, -1709124284, -464228159, 1750726267, 1348706216},
                        63).intern();
                Object[] args = new Object[0];
                args[0] = unitId;
                bridge.dispatch(this, callback, event, args);
                if ((delegate == null ? 0 : present) == 0) {
                    return;
                }
            } else {
                owner.dispatch(this, context,
                        decode(new int[]{-1015790901, 846044307, 122887014, -545850482, -1244074007, -1787629625,
                        -561718162, -335648995, -1066414042, -992167407, -725521265, 373616703, 519404580, -462794434,
                        -561718162, -335648995, 233935269, -628792530, -1709124284, -464228159, 1750726267, 1348706216},
                        44).intern(), unitId);
                if ((delegate != null ? 40 : 60) == 60) {
                    return;
                }
            }
            int step = listenerResult + 35;
            listenerCounter = step % 128;
            if (step % 2 == 0) {
                delegate.onVideoLoadSuccess(unitId);
                try {
                    int quotient = 33 / 0;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                delegate.onVideoLoadSuccess(unitId);
            }
            int tail = listenerCounter + 75;
            listenerResult = tail % 128;
            int tailParity = tail % 2;
        }

        @Override
        public void onVideoLoadFail(String s) {
            // This callback is recorded even when there is no delegate. The counters move inside
            // the branch only when a delegate exists.
            owner.dispatch(this, context,
                    decode(new int[]{-1015790901, 846044307, 122887014, -545850482, -1244074007, -1787629625, -561718162,
                    -335648995, -1066414042, -992167407, -725521265, 373616703, 519404580, -462794434, -561718162,
                    -335648995, 233935269, -628792530, 2074114354, -2014029527, -669411893, 511353792}, 41).intern(), s);
            if ((delegate != null ? 1 : 0) == 1) {
                int next = listenerCounter + 25;
                listenerResult = next % 128;
                int parity = next % 2;
                delegate.onVideoLoadFail(s);
            }
            int step = listenerCounter + 55;
            listenerResult = step % 128;
            int stepParity = step % 2;
        }

        @Override
        public void onAdShow() {
            // onAdShow has no argument, so the event is dispatched with only its name.
            owner.dispatch(this, context,
                    decode(new int[]{-1015790901, 846044307, 122887014, -545850482, -1244074007, -1787629625, -561718162,
                    -335648995, -1066414042, -992167407, -725521265, 373616703, 519404580, -462794434, 1118208093,
                    85095570, 567170962, -1539100306}, 34).intern());
            if ((delegate == null ? 1 : 0) == 0) {
                int next = listenerCounter + 79;
                listenerResult = next % 128;
                if ((next % 2 != 0 ? 41 : 81) != 41) {
                    delegate.onAdShow();
                } else {
                    delegate.onAdShow();
                    try {
                        ((ForwardingVideoListener) null).super$hashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
                int step = listenerCounter + 79;
                listenerResult = step % 128;
                int stepParity = step % 2;
            }
        }

        @Override
        public void onAdClose(boolean isCompleteView) {
            int next = listenerCounter + 81;
            listenerResult = next % 128;
            int parity = next % 2;
            // The boolean from the SDK is passed through to dispatch unchanged, and the same value
            // is then given to the delegate.
            owner.dispatch(this, context,
                    decode(new int[]{-1015790901, 846044307, 122887014, -545850482, -1244074007, -1787629625, -561718162,
                    -335648995, -1066414042, -992167407, -725521265, 373616703, 519404580, -462794434, 1977564755,
                    581474825, -1645174227, -1155060652}, 35).intern(), isCompleteView);
            // Forwarding and the counter update happen only when a delegate is present. With none,
            // only the dispatched event remains.
            if ((delegate != null ? 49 : 56) != 56) {
                delegate.onAdClose(isCompleteView);
                int step = listenerResult + 61;
                listenerCounter = step % 128;
                int stepParity = step % 2;
            }
        }

        @Override
        public void onShowFail(String s) {
            int next = listenerCounter + 75;
            listenerResult = next % 128;
            int parity = next % 2;
            int flag = 0;
            if ((parity != 0 ? 1 : 0) != 0) {
                AdEventBridge bridge = owner;
                JsCallback2 callback = context;
                String event = decode(new int[]{-1015790901, 846044307, 122887014, -545850482, -1244074007, -1787629625,
                        -561718162, -335648995, -1066414042, -992167407, -725521265, 373616703, 519404580, -462794434,
                        296432235, -1996824562, 1011444067, -1123220783}, 29).intern();
                Object[] args = new Object[0];
                args[0] = s;
                bridge.dispatch(this, callback, event, args);
                if (delegate == null) {
                    return;
                }
            } else {
                owner.dispatch(this, context,
                        decode(new int[]{-1015790901, 846044307, 122887014, -545850482, -1244074007, -1787629625,
                        -561718162, -335648995, -1066414042, -992167407, -725521265, 373616703, 519404580, -462794434,
                        296432235, -1996824562, 1011444067, -1123220783}, 36).intern(), s);
                if (delegate == null) {
                    return;
                }
            }
            int step = listenerResult + 77;
            listenerCounter = step % 128;
            if ((step % 2 != 0 ? 1 : flag) != 1) {
                delegate.onShowFail(s);
                try {
                    ((ForwardingVideoListener) null).super$hashCode();
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                delegate.onShowFail(s);
            }
        }

        @Override
        public void onVideoAdClicked(String s) {
            // The event is sent before the null check, so clicks are recorded whether or not a
            // delegate exists.
            owner.dispatch(this, context,
                    decode(new int[]{-1015790901, 846044307, 122887014, -545850482, -1244074007, -1787629625, -561718162,
                    -335648995, -1066414042, -992167407, -725521265, 373616703, 519404580, -462794434, -561718162,
                    -335648995, 1960868940, 652484747, 895785716, -858445694, -1603343315, 2087010195}, 42).intern(), s);
            if ((delegate == null ? 0 : 1) != 0) {
                int next = listenerCounter + 65;
                listenerResult = next % 128;
                int parity = next % 2;
                delegate.onVideoAdClicked(s);
                int step = listenerCounter + 19;
                listenerResult = step % 128;
                if (step % 2 != 0) {}
            }
        }

        @Override
        public void onVideoComplete(String s) {
            int next = listenerCounter + 105;
            listenerResult = next % 128;
            int parity = next % 2;
            int flag = 0;
            if ((parity != 0 ? 1 : 0) != 0) {
                AdEventBridge bridge = owner;
                JsCallback2 callback = context;
                String event = decode(new int[]{-1015790901, 846044307, 122887014, -545850482, -1244074007, -1787629625,
                        -561718162, -335648995, -1066414042, -992167407, -725521265, 373616703, 519404580, -462794434,
                        -561718162, -335648995, 70286322, 661018256, -1130684931, -900101820, 949192841, -981063605},
                        118).intern();
                Object[] args = new Object[0];
                args[1] = s;
                bridge.dispatch(this, callback, event, args);
                if ((delegate == null ? 1 : flag) != 0) {
                    return;
                }
            } else {
                owner.dispatch(this, context,
                        decode(new int[]{-1015790901, 846044307, 122887014, -545850482, -1244074007, -1787629625,
                        -561718162, -335648995, -1066414042, -992167407, -725521265, 373616703, 519404580, -462794434,
                        -561718162, -335648995, 70286322, 661018256, -1130684931, -900101820, 949192841, -981063605},
                        41).intern(), s);
                if (delegate == null) {
                    return;
                }
            }
            int step = listenerResult + 31;
            listenerCounter = step % 128;
            int stepParity = step % 2;
            delegate.onVideoComplete(s);
        }

        @Override
        public void onEndcardShow(String s) {
            // The dispatch runs before the null check, so end-card events are recorded even with
            // no delegate.
            owner.dispatch(this, context,
                    decode(new int[]{-1015790901, 846044307, 122887014, -545850482, -1244074007, -1787629625, -561718162,
                    -335648995, -1066414042, -992167407, -725521265, 373616703, 519404580, -462794434, -1749597345,
                    62641, -1785707544, -1909570011, -1491987402, -373793289}, 39).intern(), s);
            if (delegate != null) {
                int next = listenerCounter + 75;
                listenerResult = next % 128;
                if ((next % 2 != 0 ? 98 : 25) != 25) {
                    delegate.onEndcardShow(s);
                    try {
                        int quotient = 55 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    delegate.onEndcardShow(s);
                }
            }
            int step = listenerResult + 55;
            listenerCounter = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                int quotient = 79 / 0;
                return;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        /**
         * リスナを取得する。
         *
         * @return delegate.
         */
        @Override
        public final Object getListener() {
            // Returns the wrapped listener, which is null when none was given to the constructor.
            int next = listenerCounter + 3;
            listenerResult = next % 128;
            InterstitialVideoListener listener;
            if ((next % 2 != 0 ? 75 : 90) != 75) {
                listener = this.delegate;
            } else {
                listener = this.delegate;
                try {
                    int quotient = 33 / 0;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            int step = listenerCounter + 101;
            listenerResult = step % 128;
            int stepParity = step % 2;
            return listener;
        }

        /**
         * int配列に詰められた文字を2要素ずつ復号し、先頭から指定長の文字列を返す。
         */
        private static String decode(int[] encoded, int length) {
            int next = listenerCounter + 93;
            listenerResult = next % 128;
            int parity = next % 2;
            char[] block = new char[4];
            char[] out = new char[encoded.length << 1];
            // Each call works on its own copy, so whatever transform does to the key array never
            // reaches stringKey or any later call.
            int[] key = stringKey.clone();
            int index = 0;
            while ((index < encoded.length ? 18 : 67) == 18) {
                block[0] = (char) (encoded[index] >> 16);
                block[1] = (char) encoded[index];
                int second = index + 1;
                block[2] = (char) (encoded[second] >> 16);
                block[3] = (char) encoded[second];
                CharCipher.transform(block, key, false);
                // Each int gives two chars and index moves by two ints per pass, so offset moves
                // by four chars per block. For example, index 2 gives offset 4, which fills out[4]
                // to out[7].
                int offset = index << 1;
                out[offset] = block[0];
                out[offset + 1] = block[1];
                out[offset + 2] = block[2];
                out[offset + 3] = block[3];
                index += 2;
                int step = listenerCounter + 109;
                listenerResult = step % 128;
                if (step % 2 != 0) {}
            }
            // Only the first length chars are kept, so a caller can ask for fewer chars than the
            // padded block output holds.
            String result = new String(out, 0, length);
            int tail = listenerCounter + 91;
            listenerResult = tail % 128;
            int tailParity = tail % 2;
            return result;
        }

        /**
         * Gives direct access to the inherited hashCode and skips any override in this class.
         */
        private int super$hashCode() {
            return super.hashCode();
        }
    }
}

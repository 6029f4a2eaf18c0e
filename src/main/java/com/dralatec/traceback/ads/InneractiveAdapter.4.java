package com.dralatec.traceback.ads;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;

public abstract class InneractiveAdapter extends AdapterBase {

    public static final class InneractiveBridge extends InneractiveAdapter {
        private static int sFlag = 1;

        class FullscreenAdEventsListener implements InneractiveFullscreenAdEventsListener, ListenerSource {
            // Counters that only drive the obfuscated control flow.
            private static int sFlowSeed = 1;
            private static long sKey = 2391594743859643834L;
            private static int sFlowState;
            private InneractiveBridge mBridge = InneractiveBridge.this;

            @Override
            public final Object getListener() {
                int step = sFlowState + 31;
                sFlowSeed = step % 128;
                int parity = step % 2;
                InneractiveFullscreenAdEventsListener listener = mDelegate;
                int nextStep = sFlowSeed + 105;
                sFlowState = nextStep % 128;
                int nextParity = nextStep % 2;
                return listener;
            }

            @Override
            public void onAdWillOpenExternalApp(InneractiveAdSpot adSpot) {
                int step = sFlowSeed + 109;
                sFlowState = step % 128;
                int parity = step % 2;
                mBridge.dispatchEvent(this, mJsCallback,
                        decode("")
                        .intern(), adSpot);
                if ((mDelegate != null ? 0 : 1) == 0) {
                    mDelegate.onAdWillOpenExternalApp(adSpot);
                }
                int nextStep = sFlowSeed + 105;
                sFlowState = nextStep % 128;
                if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
                    return;
                }
                try {
                    int trap = 11 / 0;
                    return;
                } catch (Throwable error) {
                    throw error;
                }
            }

            @Override
            public void onAdDismissed(InneractiveAdSpot adSpot) {
                int step = sFlowSeed + 119;
                sFlowState = step % 128;
                int parity = step % 2;
                mBridge.dispatchEvent(this, mJsCallback,
                        decode("")
                        .intern(), adSpot);
                if ((mDelegate == null ? 0 : 1) != 0) {
                    mDelegate.onAdDismissed(adSpot);
                    int nextStep = sFlowSeed + 75;
                    sFlowState = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
            }

            @Override
            public void onAdWillCloseInternalBrowser(InneractiveAdSpot adSpot) {
                int step = sFlowState + 111;
                sFlowSeed = step % 128;
                int parity = step % 2;
                int zero = 0;
                if ((parity == 0 ? 0 : 1) != 0) {
                    mBridge.dispatchEvent(this, mJsCallback,
                            decode("")
                            .intern(), adSpot);
                    if (mDelegate != null) {
                        mDelegate.onAdWillCloseInternalBrowser(adSpot);
                    }
                } else {
                    InneractiveBridge bridge = mBridge;
                    JsCallback2 callback = mJsCallback;
                    String event = decode("")
                            .intern();
                    Object[] args = new Object[1];
                    args[1] = adSpot;
                    bridge.dispatchEvent(this, callback, event, args);
                    if ((mDelegate == null ? 1 : zero) == 0) {
                        mDelegate.onAdWillCloseInternalBrowser(adSpot);
                    }
                }
                int lastStep = sFlowState + 15;
                sFlowSeed = lastStep % 128;
                int lastParity = lastStep % 2;
            }

            @Override
            public void onAdClicked(InneractiveAdSpot adSpot) {
                int step = sFlowState + 27;
                sFlowSeed = step % 128;
                int parity = step % 2;
                InneractiveBridge bridge = mBridge;
                JsCallback2 callback = mJsCallback;
                String event = decode("")
                        .intern();
                Object[] args = new Object[1];
                int zero = 0;
                args[0] = adSpot;
                bridge.dispatchEvent(this, callback, event, args);
                if ((mDelegate != null ? 21 : 19) != 19) {
                    int nextStep = sFlowSeed + 93;
                    sFlowState = nextStep % 128;
                    int nextParity = nextStep % 2;
                    mDelegate.onAdClicked(adSpot);
                    int afterStep = sFlowSeed + 37;
                    sFlowState = afterStep % 128;
                    if (afterStep % 2 != 0) {}
                }
                int lastStep = sFlowState + 7;
                sFlowSeed = lastStep % 128;
                if ((lastStep % 2 != 0 ? 1 : zero) != 1) {
                    try {
                        ((FullscreenAdEventsListener) null).super$hashCode();
                        return;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
            }

            @Override
            public void onAdImpression(InneractiveAdSpot adSpot) {
                int step = sFlowState + 57;
                sFlowSeed = step % 128;
                int branch = step % 2 == 0 ? 78 : 11;
                int nonZero = 1;
                forward: {
                    if (branch != 78) {
                        mBridge.dispatchEvent(this, mJsCallback,
                                decode("")
                                .intern(), adSpot);
                        if (mDelegate == null) {
                            break forward;
                        }
                    } else {
                        InneractiveBridge bridge = mBridge;
                        JsCallback2 callback = mJsCallback;
                        String event = decode("")
                                .intern();
                        Object[] args = new Object[0];
                        args[0] = adSpot;
                        bridge.dispatchEvent(this, callback, event, args);
                        if (mDelegate == null) {
                            break forward;
                        }
                    }
                    int nextStep = sFlowSeed + 117;
                    sFlowState = nextStep % 128;
                    if (nextStep % 2 != 0) {
                        mDelegate.onAdImpression(adSpot);
                        try {
                            ((FullscreenAdEventsListener) null).super$hashCode();
                        } catch (Throwable error) {
                            throw error;
                        }
                    } else {
                        mDelegate.onAdImpression(adSpot);
                    }
                }
                int lastStep = sFlowState + 57;
                sFlowSeed = lastStep % 128;
                if ((lastStep % 2 == 0 ? 0 : nonZero) != 0) {
                    return;
                }
                try {
                    ((FullscreenAdEventsListener) null).super$hashCode();
                    return;
                } catch (Throwable error) {
                    throw error;
                }
            }

            // Decodes an obfuscated string constant.
            private static String decode(String encoded) {
                Object source = encoded;
                if ((encoded != null ? 18 : 27) != 27) {
                    source = encoded.toCharArray();
                    int step = sFlowState + 17;
                    sFlowSeed = step % 128;
                    int parity = step % 2;
                }
                char[] chars = (char[]) source;
                char[] result = CharCipher.transform(sKey, chars);
                for (int i = 4; (i < result.length ? 86 : 74) != 74; i++) {
                    result[i] = (char) (int) (result[i] ^ result[i % 4] ^ (i - 4) * sKey);
                }
                String decoded = new String(result, 4, result.length - 4);
                int step = sFlowState + 125;
                sFlowSeed = step % 128;
                if ((step % 2 == 0 ? 5 : 36) != 5) {
                    return decoded;
                }
                try {
                    ((FullscreenAdEventsListener) null).super$hashCode();
                    return decoded;
                } catch (Throwable error) {
                    throw error;
                }
            }

            private int super$hashCode() {
                return super.hashCode();
            }

            private JsCallback2 mJsCallback;
            private InneractiveFullscreenAdEventsListener mDelegate;

            FullscreenAdEventsListener(InneractiveFullscreenAdEventsListener delegate, JsCallback2 jsCallback) {
                mDelegate = delegate;
                mJsCallback = jsCallback;
            }
        }

        class VideoContentForwarder implements VideoContentListener, ListenerSource {
            // Counters that only drive the obfuscated control flow.
            private static int sFlowSeed = 1;
            private static int sFlowState;
            private static long sKey = -8419985766718573777L;
            private InneractiveBridge mBridge = InneractiveBridge.this;

            @Override
            public void onPlayerError() {
                int step = sFlowSeed + 59;
                sFlowState = step % 128;
                int parity = step % 2;
                mBridge.dispatchEvent(this, mJsCallback,
                        decode("")
                        .intern());
                if ((mDelegate != null ? 1 : 0) != 0) {
                    mDelegate.onPlayerError();
                    int nextStep = sFlowState + 57;
                    sFlowSeed = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
                int lastStep = sFlowState + 49;
                sFlowSeed = lastStep % 128;
                int lastParity = lastStep % 2;
            }

            @Override
            public void onCompleted() {
                int step = sFlowState + 91;
                sFlowSeed = step % 128;
                if (step % 2 == 0) {
                    mBridge.dispatchEvent(this, mJsCallback,
                            decode("")
                            .intern(), new Object[1]);
                    if ((mDelegate != null ? 63 : 66) != 63) {
                        return;
                    }
                } else {
                    mBridge.dispatchEvent(this, mJsCallback,
                            decode("")
                            .intern());
                    if ((mDelegate != null ? 38 : 44) != 38) {
                        return;
                    }
                }
                mDelegate.onCompleted();
                int nextStep = sFlowSeed + 49;
                sFlowState = nextStep % 128;
                if (nextStep % 2 != 0) {}
            }

            @Override
            public void onProgress(int first, int second) {
                int step = sFlowState + 83;
                sFlowSeed = step % 128;
                int parity = step % 2;
                mBridge.dispatchEvent(this, mJsCallback,
                        decode("")
                        .intern(), Integer.valueOf(first), Integer.valueOf(second));
                if ((mDelegate != null ? 55 : 30) != 30) {
                    int nextStep = sFlowState + 113;
                    sFlowSeed = nextStep % 128;
                    int nextParity = nextStep % 2;
                    mDelegate.onProgress(first, second);
                    int lastStep = sFlowState + 17;
                    sFlowSeed = lastStep % 128;
                    int lastParity = lastStep % 2;
                }
            }

            @Override
            public final Object getListener() {
                int step = sFlowSeed + 123;
                sFlowState = step % 128;
                VideoContentListener listener;
                if ((step % 2 != 0 ? 11 : 49) != 49) {
                    listener = mDelegate;
                    try {
                        ((VideoContentForwarder) null).super$hashCode();
                    } catch (Throwable error) {
                        throw error;
                    }
                } else {
                    listener = mDelegate;
                }
                return listener;
            }

            // Decodes an obfuscated string constant.
            private static String decode(String encoded) {
                Object source = encoded;
                if (encoded != null) {
                    int step = sFlowSeed + 125;
                    sFlowState = step % 128;
                    if ((step % 2 != 0 ? 21 : 89) != 21) {
                        source = encoded.toCharArray();
                    } else {
                        source = encoded.toCharArray();
                        try {
                            ((VideoContentForwarder) null).super$hashCode();
                        } catch (Throwable error) {
                            throw error;
                        }
                    }
                    int nextStep = sFlowState + 125;
                    sFlowSeed = nextStep % 128;
                    if (nextStep % 2 == 0) {}
                }
                char[] chars = (char[]) source;
                char seed = chars[0];
                char[] result = new char[chars.length - 1];
                for (int i = 1; i < chars.length; i++) {
                    result[i - 1] = (char) (int) (chars[i] ^ i * seed ^ sKey);
                }
                return new String(result);
            }

            private int super$hashCode() {
                return super.hashCode();
            }

            private JsCallback2 mJsCallback;
            private VideoContentListener mDelegate;

            VideoContentForwarder(VideoContentListener delegate, JsCallback2 jsCallback) {
                mDelegate = delegate;
                mJsCallback = jsCallback;
            }
        }

        class VideoViewForwarder implements IArichMediaVideoView.BaseVideoViewListener, ListenerSource {
            // Counters that only drive the obfuscated control flow.
            private static int sFlowState;
            private static int sFlowSeed = 1;
            // Tables and offsets used to decode string constants.
            private static short[] sShortTable;
            private static byte[] sByteTable = {};
            private static int sCharBase = -1588932043;
            private static int sLengthBase = 105;
            private static int sIndexBase = 573540101;
            private InneractiveBridge mBridge = InneractiveBridge.this;

            @Override
            public final Object getListener() {
                int step = sFlowSeed + 5;
                sFlowState = step % 128;
                int parity = step % 2;
                IArichMediaVideoView.BaseVideoViewListener listener = mDelegate;
                int nextStep = sFlowState + 109;
                sFlowSeed = nextStep % 128;
                if ((nextStep % 2 == 0 ? 26 : 35) != 35) {
                    try {
                        int length = ((Object[]) null).length;
                        return listener;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
                return listener;
            }

            @Override
            public void onVideoError(boolean flag) {
                int step = sFlowSeed + 13;
                sFlowState = step % 128;
                forward: {
                    if ((step % 2 != 0 ? 0 : 1) != 0) {
                        mBridge.dispatchEvent(this, mJsCallback, decode(-573540101, (short) 0, (byte) 0, -106, 1588932109).intern(),
                                Boolean.valueOf(flag));
                        if (mDelegate == null) {
                            break forward;
                        }
                    } else {
                        mBridge.dispatchEvent(this, mJsCallback, decode(-573540101, (short) 0, (byte) 0, 31, 1588932109).intern(),
                                Boolean.valueOf(flag));
                        if ((mDelegate != null ? 0 : 1) == 1) {
                            break forward;
                        }
                    }
                    int nextStep = sFlowSeed + 71;
                    sFlowState = nextStep % 128;
                    int nextParity = nextStep % 2;
                    mDelegate.onVideoError(flag);
                    int afterStep = sFlowState + 9;
                    sFlowSeed = afterStep % 128;
                    if (afterStep % 2 == 0) {}
                }
                int lastStep = sFlowSeed + 7;
                sFlowState = lastStep % 128;
                if (lastStep % 2 != 0) {
                    try {
                        int length = ((Object[]) null).length;
                        return;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
            }

            @Override
            public void onVideoCompleted(boolean flag) {
                int step = sFlowState + 47;
                sFlowSeed = step % 128;
                int parity = step % 2;
                mBridge.dispatchEvent(this, mJsCallback, decode(-573540067, (short) 0, (byte) 0, -106, 1588932109).intern(), Boolean.valueOf(flag));
                if ((mDelegate != null ? 1 : 49) == 1) {
                    mDelegate.onVideoCompleted(flag);
                    int nextStep = sFlowState + 5;
                    sFlowSeed = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
            }

            // Decodes an obfuscated string constant from the lookup tables.
            private static String decode(int index, short addend, byte mask, int length, int seed) {
                StringBuilder builder = new StringBuilder();
                int count = length + sLengthBase;
                int extra = 0;
                int pos = 1;
                int fromTable;
                if (count == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if ((fromTable != 0 ? 0 : 1) != 1) {
                    if (sByteTable != null) {
                        count = (byte) (sByteTable[sIndexBase + index] + sLengthBase);
                    } else {
                        count = (short) (sShortTable[sIndexBase + index] + sLengthBase);
                    }
                }
                if (count > 0) {
                    int step = sFlowSeed + 45;
                    sFlowState = step % 128;
                    int parity = step % 2;
                    int start = index + count - 2 + sIndexBase;
                    if ((fromTable != 0 ? 82 : 44) != 44) {
                        extra = 1;
                    } else {
                        int nextStep = sFlowSeed + 123;
                        sFlowState = nextStep % 128;
                        if (nextStep % 2 != 0) {}
                    }
                    int cursor = start + extra;
                    char c = (char) (seed + sCharBase);
                    builder.append(c);
                    for (; pos < count; pos++) {
                        int next;
                        if (sByteTable != null) {
                            int loopStep = sFlowSeed + 81;
                            sFlowState = loopStep % 128;
                            int loopParity = loopStep % 2;
                            byte[] bytes = sByteTable;
                            next = cursor - 1;
                            c += (byte) (bytes[cursor] + addend) ^ mask;
                        } else {
                            short[] shorts = sShortTable;
                            next = cursor - 1;
                            c += (short) (shorts[cursor] + addend) ^ mask;
                        }
                        cursor = next;
                        builder.append(c);
                    }
                }
                return builder.toString();
            }

            private IArichMediaVideoView.BaseVideoViewListener mDelegate;
            private JsCallback2 mJsCallback;

            VideoViewForwarder(IArichMediaVideoView.BaseVideoViewListener delegate, JsCallback2 jsCallback) {
                mDelegate = delegate;
                mJsCallback = jsCallback;
            }

        }
    }
}

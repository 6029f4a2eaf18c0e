package com.dralatec.traceback.ads;

import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.adadapters.InlineAdapter;

public final class InterstitialBridge extends AdapterBase {
    private static int stateCounter;
    private static long stringKey;
    private String mZone;

    // Reports every inline adapter event through the bridge, then forwards it to the wrapped listener.
    class ListenerProxy implements InlineAdapter.InlineAdapterListener, ListenerSource {
        private static int branchCounter;
        private static int branchState = 1;
        private static char[] encodedChars = {};
        private static long decodeKey = -4960416706672511440L;
        private InterstitialBridge bridge = InterstitialBridge.this;
        private InlineAdapter.InlineAdapterListener delegate;
        private JsCallback2 callback;

        ListenerProxy(InlineAdapter.InlineAdapterListener delegate, JsCallback2 callback) {
            this.delegate = delegate;
            this.callback = callback;
        }

        @Override
        public void initSucceeded() {
            int step = branchCounter + 51;
            branchState = step % 128;
            int parity = step % 2;
            int fallback = 1;
            if ((parity == 0 ? 1 : 0) != 0) {
                bridge.dispatch(this, callback, decode(0, 90, '\0').intern(), new Object[1]);
                if ((delegate == null ? 23 : fallback) == 23) {
                    return;
                }
            } else {
                bridge.dispatch(this, callback, decode(0, 35, '\0').intern());
                if ((delegate != null ? 0 : fallback) != 0) {
                    return;
                }
            }
            int nextStep = branchCounter + 13;
            branchState = nextStep % 128;
            if (nextStep % 2 == 0) {
                delegate.initSucceeded();
                try {
                    int unused = 79 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                delegate.initSucceeded();
            }
        }

        @Override
        public void initFailed() {
            int step = branchState + 49;
            branchCounter = step % 128;
            int parity = step % 2;
            bridge.dispatch(this, callback, decode(35, 32, '\u7319').intern());
            InlineAdapter.InlineAdapterListener listener = this.delegate;
            int fallback = 1;
            if ((listener != null ? 0 : 1) == 0) {
                int nextStep = branchState + 115;
                branchCounter = nextStep % 128;
                if ((nextStep % 2 != 0 ? 0 : fallback) != 0) {
                    this.delegate.initFailed();
                } else {
                    this.delegate.initFailed();
                    try {
                        int unused = 76 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void displaySucceeded() {
            bridge.dispatch(this, callback, decode(67, 38, '\0').intern());
            if ((delegate != null ? 46 : 9) != 9) {
                int step = branchState + 39;
                branchCounter = step % 128;
                int parity = step % 2;
                delegate.displaySucceeded();
            }
            int step = branchState + 83;
            branchCounter = step % 128;
            if ((step % 2 != 0 ? 48 : 54) != 48) {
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
        public void displayFailed() {
            bridge.dispatch(this, callback, decode(105, 35, '\uc03f').intern());
            if ((delegate == null ? 1 : 0) == 0) {
                delegate.displayFailed();
                int step = branchCounter + 51;
                branchState = step % 128;
                int parity = step % 2;
            }
            int step = branchState + 43;
            branchCounter = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onResize(int width, int height) {
            int step = branchState + 73;
            branchCounter = step % 128;
            int parity = step % 2;
            bridge.dispatch(this, callback, decode(140, 30, '\0').intern(), Integer.valueOf(width), Integer.valueOf(height));
            if ((delegate == null ? 1 : 0) == 0) {
                int nextStep = branchCounter + 125;
                branchState = nextStep % 128;
                if ((nextStep % 2 == 0 ? 56 : 22) != 22) {
                    delegate.onResize(width, height);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.onResize(width, height);
                }
            }
        }

        @Override
        public void onResized(int width, int height, boolean isClosed) {
            int step = branchState + 41;
            branchCounter = step % 128;
            int parity = step % 2;
            bridge.dispatch(this, callback, decode(170, 31, '\0').intern(), Integer.valueOf(width), Integer.valueOf(height),
                    Boolean.valueOf(isClosed));
            if ((delegate == null ? 0 : 1) != 0) {
                int nextStep = branchCounter + 53;
                branchState = nextStep % 128;
                if ((nextStep % 2 == 0 ? 11 : 69) != 69) {
                    delegate.onResized(width, height, isClosed);
                    try {
                        int unused = 52 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.onResized(width, height, isClosed);
                }
            }
            int lastStep = branchState + 105;
            branchCounter = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        @Override
        public void onExpanded() {
            int step = branchState + 101;
            branchCounter = step % 128;
            int parity = step % 2;
            bridge.dispatch(this, callback, decode(201, 32, '\0').intern());
            if ((delegate != null ? 61 : 11) == 61) {
                int nextStep = branchCounter + 7;
                branchState = nextStep % 128;
                int nextParity = nextStep % 2;
                delegate.onExpanded();
            }
        }

        @Override
        public void onCollapsed() {
            bridge.dispatch(this, callback, decode(233, 33, '\u2926').intern());
            if ((delegate != null ? 32 : 12) == 32) {
                int step = branchCounter + 61;
                branchState = step % 128;
                int parity = step % 2;
                delegate.onCollapsed();
                int nextStep = branchState + 97;
                branchCounter = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        @Override
        public void onClicked() {
            bridge.dispatch(this, callback, decode(266, 31, '\0').intern());
            if ((delegate != null ? 82 : 97) != 97) {
                int step = branchState + 107;
                branchCounter = step % 128;
                if ((step % 2 != 0 ? 62 : 86) != 62) {
                    delegate.onClicked();
                } else {
                    delegate.onClicked();
                    try {
                        int unused = 26 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int step = branchCounter + 83;
            branchState = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onAdLeftApplication() {
            int step = branchCounter + 5;
            branchState = step % 128;
            int parity = step % 2;
            bridge.dispatch(this, callback, decode(297, 41, '\0').intern());
            if ((delegate == null ? 1 : 0) == 0) {
                delegate.onAdLeftApplication();
                int nextStep = branchState + 59;
                branchCounter = nextStep % 128;
                if (nextStep % 2 != 0) {}
            }
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event) {
            int step = branchCounter + 25;
            branchState = step % 128;
            int parity = step % 2;
            bridge.dispatch(this, callback, decode(338, 39, '\uee94').intern(), event);
            if ((delegate != null ? 83 : 28) != 28) {
                int nextStep = branchCounter + 79;
                branchState = nextStep % 128;
                int nextParity = nextStep % 2;
                delegate.onIncentiveEarned(event);
            }
        }

        @Override
        public void onUnload() {
            int step = branchState + 117;
            branchCounter = step % 128;
            int parity = step % 2;
            bridge.dispatch(this, callback, decode(377, 30, '\u2fad').intern());
            if ((delegate != null ? 73 : 77) == 73) {
                int nextStep = branchState + 89;
                branchCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                delegate.onUnload();
                int lastStep = branchCounter + 107;
                branchState = lastStep % 128;
                int lastParity = lastStep % 2;
            }
        }

        @Override
        public final Object getListener() {
            int step = branchState + 9;
            branchCounter = step % 128;
            int parity = step % 2;
            InlineAdapter.InlineAdapterListener listener = this.delegate;
            int nextStep = branchState + 75;
            branchCounter = nextStep % 128;
            if ((nextStep % 2 != 0 ? 0 : 1) != 0) {
                return listener;
            }
            try {
                ((ListenerProxy) null).super$hashCode();
                return listener;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Decodes an obfuscated string from the shared character table.
        private static String decode(int offset, int length, char mask) {
            int step = branchState + 7;
            branchCounter = step % 128;
            if (step % 2 != 0) {}
            char[] chars = new char[length];
            for (int index = 0; (index < length ? 52 : 66) != 66; index++) {
                int nextStep = branchState + 3;
                branchCounter = nextStep % 128;
                int parity = nextStep % 2;
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
            }
            return new String(chars);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }
}

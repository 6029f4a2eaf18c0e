package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.R;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import java.nio.charset.StandardCharsets;

public abstract class InneractiveAdapter extends AdapterBase {

    // The counter arithmetic and the trap branches only obscure the control flow.
    public static final class InneractiveBridge extends InneractiveAdapter {
        private static int branchIndex = 1;
        private static int branchSeed;
        private static char[] encodedTable;
        private static long tableKey;

        static Object getSelectedContentController(InneractiveUnitController controller) {
            int step = branchIndex + 67;
            branchSeed = step % 128;
            InneractiveContentController selectedContentController;
            if ((step % 2 != 0 ? 22 : 91) != 22) {
                selectedContentController = controller.getSelectedContentController();
            } else {
                selectedContentController = controller.getSelectedContentController();
                try {
                    int trap = 8 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int next = branchSeed + 69;
            branchIndex = next % 128;
            int parity = next % 2;
            return selectedContentController;
        }

        static InneractiveContentController.EventsListener getEventsListener(InneractiveFullscreenVideoContentController controller) {
            int step = branchIndex + 109;
            branchSeed = step % 128;
            InneractiveContentController.EventsListener eventsListener;
            if ((step % 2 != 0 ? 74 : 97) != 74) {
                eventsListener = controller.getEventsListener();
            } else {
                eventsListener = controller.getEventsListener();
                try {
                    int trap = 1 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int next = branchIndex + 107;
            branchSeed = next % 128;
            int parity = next % 2;
            return eventsListener;
        }

        static void setEventsListener(InneractiveContentController controller,
                InneractiveContentController.EventsListener listener) {
            int step = branchSeed + 123;
            branchIndex = step % 128;
            int parity = step % 2;
            controller.setEventsListener(listener);
            int next = branchIndex + 21;
            branchSeed = next % 128;
            int nextParity = next % 2;
        }

        static InneractiveAdSpot getAdSpot(InneractiveAdViewUnitController controller) {
            int step = branchIndex + 125;
            branchSeed = step % 128;
            InneractiveAdSpot adSpot;
            if ((step % 2 != 0 ? 14 : 81) != 81) {
                adSpot = controller.getAdSpot();
                try {
                    int trap = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                adSpot = controller.getAdSpot();
            }
            return adSpot;
        }

        static Enum toUnitDisplayType(String name) {
            int index = -1;
            int hashCode = name.hashCode();
            int hit = 1;
            switch (hashCode) {
                case -2032180703:
                    if (name.equals(decode(1558, 7, '\0').intern())) {
                        int step = branchSeed + 83;
                        branchIndex = step % 128;
                        int parity = step % 2;
                        index = 7;
                    }
                    break;
                case -1841345251:
                    if ((!name.equals(decode(1544, 6, '\0').intern()) ? 0 : hit) != 0) {
                        index = 5;
                    }
                    break;
                case -1372958932:
                    if ((name.equals(decode(1504, 12, '\ud3f8').intern()) ? 1 : 0) != 1) {
                        break;
                    }
                    index = 0;
                    break;
                case -1201514634:
                    {
                        if ((name.equals(decode(1550, 8, '\0').intern()) ? 0 : hit) != 0) {
                            break;
                        }
                        int step = branchIndex + 21;
                        branchSeed = step % 128;
                        int parity = step % 2;
                        index = 6;
                        break;
                    }
                case -77725029:
                    if (name.equals(decode(1516, 9, '\u8db0').intern())) {
                        index = 1;
                    }
                    break;
                case 73622449:
                    if (name.equals(decode(1525, 5, '\ubf7a').intern())) {
                        index = 2;
                    }
                    break;
                case 543046670:
                    if (name.equals(decode(1536, 8, '\0').intern())) {
                        int step = branchIndex + 55;
                        branchSeed = step % 128;
                        int parity = step % 2;
                        index = 4;
                    }
                    break;
                case 1951953708:
                    if ((name.equals(decode(1530, 6, '\u3fc2').intern()) ? 18 : 8) != 8) {
                        int step = branchSeed + 15;
                        branchIndex = step % 128;
                        int parity = step % 2;
                        index = 3;
                    }
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                    return UnitDisplayType.INTERSTITIAL;
                case 1:
                    return UnitDisplayType.LANDSCAPE;
                case 2:
                    return UnitDisplayType.MRECT;
                case 3:
                    return UnitDisplayType.BANNER;
                case 4:
                    return UnitDisplayType.REWARDED;
                case 5:
                    return UnitDisplayType.SQUARE;
                case 6:
                    return UnitDisplayType.VERTICAL;
                case 7:
                    return UnitDisplayType.DEFAULT;
                default:
                    return null;
            }
        }

        static int getMraidWebViewId() {
            int step = branchIndex + 17;
            branchSeed = step % 128;
            int parity = step % 2;
            int zero = 0;
            int inneractiveWebviewMraid;
            if ((parity != 0 ? 0 : 1) != 1) {
                inneractiveWebviewMraid = R.id.inneractive_webview_mraid;
                try {
                    int trap = 55 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                inneractiveWebviewMraid = R.id.inneractive_webview_mraid;
            }
            int next = branchIndex + 39;
            branchSeed = next % 128;
            if ((next % 2 == 0 ? 1 : zero) != 1) {
                try {
                    ((InneractiveBridge) null).superHashCode();
                    return inneractiveWebviewMraid;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return inneractiveWebviewMraid;
        }

        static VideoViewListenerWrapper newVideoViewListener(InneractiveBridge bridge,
                IArichMediaVideoView.BaseVideoViewListener listener, JsCallback callback) {
            VideoViewListenerWrapper wrapper = bridge.new VideoViewListenerWrapper(listener, callback);
            int step = branchSeed + 105;
            branchIndex = step % 128;
            if ((step % 2 == 0 ? 90 : 62) != 62) {
                try {
                    ((InneractiveBridge) null).superHashCode();
                    return wrapper;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return wrapper;
        }

        static InneractiveBridge.FullscreenListenerWrapper newFullscreenListener(InneractiveBridge bridge,
                InneractiveFullscreenAdEventsListener listener, JsCallback callback) {
            InneractiveBridge.FullscreenListenerWrapper wrapper = bridge.new FullscreenListenerWrapper(listener, callback);
            int step = branchSeed + 119;
            branchIndex = step % 128;
            if ((step % 2 == 0 ? 41 : 60) != 41) {
                return wrapper;
            }
            try {
                ((InneractiveBridge) null).superHashCode();
                return wrapper;
            } catch (Throwable e) {
                throw e;
            }
        }

        static VideoContentListenerWrapper newVideoContentListener(InneractiveBridge bridge,
                VideoContentListener listener, JsCallback callback) {
            VideoContentListenerWrapper wrapper = bridge.new VideoContentListenerWrapper(listener, callback);
            int step = branchIndex + 37;
            branchSeed = step % 128;
            if ((step % 2 != 0 ? 47 : 71) != 71) {
                try {
                    ((InneractiveBridge) null).superHashCode();
                    return wrapper;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return wrapper;
        }

        static Object newBrowserListener(InneractiveBridge bridge,
                InneractiveInternalBrowserActivity.InternalBrowserListener listener, JsCallback callback) {
            BrowserListenerWrapper wrapper = bridge.new BrowserListenerWrapper(listener, callback);
            int step = branchSeed + 113;
            branchIndex = step % 128;
            int parity = step % 2;
            return wrapper;
        }

        // Decodes length chars of the encoded table starting at offset.
        private static String decode(int offset, int length, char key) {
            int step = branchSeed + 35;
            branchIndex = step % 128;
            int parity = step % 2;
            char[] chars = new char[length];
            for (int i = 0; (i < length ? 0 : 1) != 1; i++) {
                int next = branchSeed + 13;
                branchIndex = next % 128;
                if ((next % 2 == 0 ? 1 : 0) != 1) {
                    chars[i] = (char) (int) (encodedTable[offset + i] ^ i * tableKey ^ key);
                } else {
                    chars[i] = (char) (int) (encodedTable[offset / i] + (i | tableKey) & key);
                }
            }
            return new String(chars);
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

        class BrowserListenerWrapper implements InneractiveInternalBrowserActivity.InternalBrowserListener, ListenerSource {
            private static int flowIndex = 1;
            private static int flowSeed;
            private static char[] maskTable = {};
            private InneractiveBridge bridge = InneractiveBridge.this;
            private InneractiveInternalBrowserActivity.InternalBrowserListener listener;
            private JsCallback unit;

            BrowserListenerWrapper(InneractiveInternalBrowserActivity.InternalBrowserListener internalBrowserListener, JsCallback jsCallback) {
                this.listener = internalBrowserListener;
                this.unit = jsCallback;
            }

            @Override
            public void onApplicationInBackground() {
                int step = flowSeed + 123;
                flowIndex = step % 128;
                int parity = step % 2;
                bridge.reportCallback(this, unit,
                        unmask(false, new int[]{},
                        "")
                        .intern());
                if ((listener != null ? 63 : 35) != 35) {
                    int next = flowIndex + 23;
                    flowSeed = next % 128;
                    if (next % 2 != 0) {
                        listener.onApplicationInBackground();
                        try {
                            int trap = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        listener.onApplicationInBackground();
                    }
                }
                int last = flowSeed + 49;
                flowIndex = last % 128;
                if ((last % 2 == 0 ? 6 : 68) != 68) {
                    try {
                        int trap = 43 / 0;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public void onInternalBrowserDismissed() {
                int step = flowSeed + 83;
                flowIndex = step % 128;
                if ((step % 2 == 0 ? 39 : 10) != 39) {
                    bridge.reportCallback(this, unit,
                            unmask(false, new int[]{},
                            "")
                            .intern());
                    if (listener == null) {
                        return;
                    }
                } else {
                    bridge.reportCallbackWithArgs(this, unit,
                            unmask(false, new int[]{},
                            "")
                            .intern(), new Object[1]);
                    if ((listener != null ? 0 : 1) == 1) {
                        return;
                    }
                }
                int next = flowIndex + 13;
                flowSeed = next % 128;
                if (next % 2 != 0) {
                    listener.onInternalBrowserDismissed();
                    try {
                        int trap = 18 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onInternalBrowserDismissed();
                }
            }

            @Override
            public final Object getListener() {
                int step = flowSeed + 23;
                flowIndex = step % 128;
                int parity = step % 2;
                InneractiveInternalBrowserActivity.InternalBrowserListener internalBrowserListener = listener;
                int next = flowSeed + 67;
                flowIndex = next % 128;
                int nextParity = next % 2;
                return internalBrowserListener;
            }

            // Rebuilds a string from the mask table: layout holds offset, length, shift and rotation.
            private static String unmask(boolean reverse, int[] layout, String mask) {
                byte[] maskBytes = null;
                int step = flowIndex + 77;
                flowSeed = step % 128;
                int parity = step % 2;
                int shiftIndex = 0;
                readBytes: {
                    if (parity != 0) {
                        try {
                            ((BrowserListenerWrapper) null).superHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (mask == null) {
                            break readBytes;
                        }
                    } else if ((mask != null ? 0 : 1) == 1) {
                        break readBytes;
                    }
                    int next = flowIndex + 107;
                    flowSeed = next % 128;
                    if (next % 2 != 0) {
                        maskBytes = mask.getBytes(StandardCharsets.ISO_8859_1);
                        try {
                            int trap = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        maskBytes = mask.getBytes(StandardCharsets.ISO_8859_1);
                    }
                }
                int offset = layout[0];
                int count = layout[1];
                int shift = layout[2];
                int rotation = layout[3];
                char[] table = maskTable;
                char[] chars = new char[count];
                System.arraycopy(table, offset, chars, 0, count);
                char[] decoded;
                if (maskBytes != null) {
                    decoded = new char[count];
                    char previous = '\0';
                    for (int i = 0; i < count; i++) {
                        int inner = flowSeed + 89;
                        flowIndex = inner % 128;
                        int innerParity = inner % 2;
                        if ((maskBytes[i] == 1 ? 63 : 38) != 38) {
                            int odd = flowIndex + 45;
                            flowSeed = odd % 128;
                            int oddParity = odd % 2;
                            decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                        } else {
                            decoded[i] = (char) ((chars[i] << 1) - previous);
                        }
                        previous = decoded[i];
                    }
                } else {
                    decoded = chars;
                }
                if ((rotation > 0 ? 1 : 0) == 1) {
                    int rotationStep = flowIndex + 103;
                    flowSeed = rotationStep % 128;
                    int rotationParity = rotationStep % 2;
                    char[] copy = new char[count];
                    System.arraycopy(decoded, 0, copy, 0, count);
                    int split = count - rotation;
                    System.arraycopy(copy, 0, decoded, split, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, split);
                }
                char[] ordered;
                if (reverse) {
                    int reverseStep = flowSeed + 87;
                    flowIndex = reverseStep % 128;
                    int reverseParity = reverseStep % 2;
                    ordered = new char[count];
                    for (int i = 0; i < count; i++) {
                        ordered[i] = decoded[count - i - 1];
                    }
                } else {
                    ordered = decoded;
                }
                if (shift > 0) {
                    int shiftStep = flowSeed + 59;
                    flowIndex = shiftStep % 128;
                    int shiftParity = shiftStep % 2;
                    for (; (shiftIndex < count ? 70 : 1) == 70; shiftIndex++) {
                        int inner = flowIndex + 113;
                        flowSeed = inner % 128;
                        int innerParity = inner % 2;
                        ordered[shiftIndex] -= layout[2];
                    }
                }
                return new String(ordered);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }
    }
}

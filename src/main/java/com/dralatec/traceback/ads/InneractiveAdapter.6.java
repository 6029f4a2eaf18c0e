package com.dralatec.traceback.ads;
import com.inneractive.api.ads.sdk.InneractiveAdView;
import com.inneractive.api.ads.sdk.InneractiveErrorCode;
import com.inneractive.api.ads.sdk.InneractiveInterstitialView;
import com.inneractive.api.ads.sdk.InneractiveVideoProgressListener;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public abstract class InneractiveAdapter extends AdapterBase {

	public final static class EventDispatcher extends InneractiveAdapter {
        private static int flowCounter;
        private static int flowToggle = 1;

        // Reports video progress events before handing them to the wrapped listener.
        final class VideoProgressForwarder implements InneractiveVideoProgressListener, ListenerSource {
            private static char maskChar;
            private static int flowCounter;
            private static int flowToggle = 1;
            private static int maskInt = 2070851690;
            private static long maskLong;
            private EventDispatcher owner = EventDispatcher.this;
            private InneractiveVideoProgressListener delegate;
            private JsCallback2 callback;

            VideoProgressForwarder(InneractiveVideoProgressListener ivpl,
                                   JsCallback2 jsCallback2) {
                this.delegate = ivpl;
                this.callback = jsCallback2;
            }

            @Override
            public final void onProgressVideoInSeconds(int i, int i2) {
                int i3 = flowToggle + 69;
                flowCounter = i3 % 128;
                int i4 = i3 % 2;
                this.owner.dispatch(this, this.callback,
                        decode("",
                        '\u14c3', -248519911, "", "\0\0\0\0").intern(), Integer.valueOf(i),
                        Integer.valueOf(i2));
                if (this.delegate != null) {
                    int i5 = flowToggle + 99;
                    flowCounter = i5 % 128;
                    if ((i5 % 2 != 0 ? 76 : 27) != 27) {
                        this.delegate.onProgressVideoInSeconds(i, i2);
                        try {
                            Object[] objArr3 = null;
                            int length = objArr3.length;
                        } catch (Throwable th) {
                            throw th;
                        }
                    } else {
                        this.delegate.onProgressVideoInSeconds(i, i2);
                    }
                }
                int i6 = flowToggle + 77;
                flowCounter = i6 % 128;
                if ((i6 % 2 != 0 ? 62 : 70) != 62) {
                    return;
                }
                try {
                    Object[] objArr4 = null;
                    int length2 = objArr4.length;
                    return;
                } catch (Throwable th2) {
                    throw th2;
                }
            }

            @Override
            public final Object getListener() {
                int i = flowToggle + 97;
                flowCounter = i % 128;
                InneractiveVideoProgressListener listener;
                if ((i % 2 != 0 ? 71 : 78) != 78) {
                    listener = this.delegate;
                    try {
                        int i2 = 8 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    listener = this.delegate;
                }
                int i3 = flowToggle + 33;
                flowCounter = i3 % 128;
                int i4 = i3 % 2;
                return listener;
            }

            private static String decode(String s, char c, int i, String s1, String s2) {
                Object o = s1;
                Object o1 = s;
                char[] cs = (char[]) ((s2 != null ? 51 : 74) != 74 ? s2.toCharArray() : s2);
                int i1 = 0;
                if ((s1 != null ? 65 : 2) != 2) {
                    int i2 = flowCounter + 65;
                    flowToggle = i2 % 128;
                    int i3 = i2 % 2;
                    o = s1.toCharArray();
                    int i4 = flowToggle + 81;
                    flowCounter = i4 % 128;
                    if (i4 % 2 != 0) {}
                }
                char[] cs1 = (char[]) o;
                if (s != null) {
                    int i2 = flowCounter + 113;
                    flowToggle = i2 % 128;
                    int i3 = i2 % 2;
                    o1 = s.toCharArray();
                }
                char[] cs2 = (char[]) o1;
                char[] cs3 = (char[]) cs1.clone();
                char[] cs4 = (char[]) cs.clone();
                cs3[0] = (char) (c ^ cs3[0]);
                cs4[2] += (char) i;
                int length = cs2.length;
                char[] cs5 = new char[length];
                for (; (i1 < length ? 54 : 83) != 83; i1++) {
                    KeyScheduler.step(cs3, cs4, i1);
                    cs5[i1] = (char) (int) (cs2[i1] ^ cs3[(i1 + 3) % 4] ^ maskLong ^ maskInt ^ maskChar);
                }
                return new String(cs5);
            }
        }


        // Reports interstitial events before handing them to the wrapped listener.
        class InterstitialForwarder implements InneractiveInterstitialView.InneractiveInterstitialAdListener, ListenerSource {
            private static int flowCounter;
            private static int flowToggle = 1;
            private static char[] cipherTable;
            private static long cipherKey;
            private EventDispatcher owner = EventDispatcher.this;
            private InneractiveInterstitialView.InneractiveInterstitialAdListener delegate;
            private JsCallback2 callback;

            static {
                char[] cs = new char[524];
                try {
                    ByteBuffer.wrap(""
                            .getBytes("")).asCharBuffer().get(cs, 0, 524);
                } catch (UnsupportedEncodingException e) {
                    throw new ExceptionInInitializerError(e);
                }
                cipherTable = cs;
                cipherKey = 5862743593381999550L;
            }

            InterstitialForwarder(InneractiveInterstitialView.InneractiveInterstitialAdListener iiadl,
                                  JsCallback2 jsCallback2) {
                this.delegate = iiadl;
                this.callback = jsCallback2;
            }

            @Override
            public void inneractiveInterstitialLoaded(InneractiveInterstitialView inneractiveInterstitialView) {
                this.owner.dispatch(this, this.callback, decode(0, 63, '\0').intern(), inneractiveInterstitialView);
                if ((this.delegate != null ? 19 : 14) == 19) {
                    int i2 = flowCounter + 77;
                    flowToggle = i2 % 128;
                    int i3 = i2 % 2;
                    this.delegate.inneractiveInterstitialLoaded(inneractiveInterstitialView);
                }
                int i4 = flowCounter + 89;
                flowToggle = i4 % 128;
                int i5 = i4 % 2;
            }

            @Override
            public void inneractiveInterstitialFailed(InneractiveInterstitialView inneractiveInterstitialView, InneractiveErrorCode inneractiveErrorCode) {
                int i2 = flowCounter + 57;
                flowToggle = i2 % 128;
                int i3 = i2 % 2;
                int i = 0;
                if (i3 == 0) {
                    EventDispatcher eventDispatcher = this.owner;
                    JsCallback2 jsCallback2 = this.callback;
                    String str3 = decode(111, 68, '\ucd5c').intern();
                    Object[] objArr2 = new Object[5];
                    objArr2[1] = inneractiveInterstitialView;
                    objArr2[1] = inneractiveErrorCode;
                    eventDispatcher.dispatch(this, jsCallback2, str3, objArr2);
                    if ((this.delegate != null ? 1 : i) != 1) {
                        return;
                    }
                } else {
                    this.owner.dispatch(this, this.callback, decode(63, 63, '\ucd5c').intern(), inneractiveInterstitialView, inneractiveErrorCode);
                    if ((this.delegate != null ? 72 : 8) == 8) {
                        return;
                    }
                }
                this.delegate.inneractiveInterstitialFailed(inneractiveInterstitialView, inneractiveErrorCode);
                int i4 = flowToggle + 123;
                flowCounter = i4 % 128;
                int i5 = i4 % 2;
            }

            @Override
            public void inneractiveInterstitialShown(InneractiveInterstitialView inneractiveInterstitialView) {
                int i2 = flowToggle + 45;
                flowCounter = i2 % 128;
                int i3 = i2 % 2;
                int i = 0;
                if (i3 != 0) {
                    this.owner.dispatch(this, this.callback, decode(107, 103, '\ua034').intern(), inneractiveInterstitialView);
                    if ((this.delegate == null ? 1 : i) == 1) {
                        return;
                    }
                } else {
                    this.owner.dispatch(this, this.callback, decode(126, 62, '\ua034').intern(), inneractiveInterstitialView);
                    if ((this.delegate != null ? 1 : i) == 0) {
                        return;
                    }
                }
                this.delegate.inneractiveInterstitialShown(inneractiveInterstitialView);
                int i4 = flowToggle + 103;
                flowCounter = i4 % 128;
                int i5 = i4 % 2;
            }

            @Override
            public void inneractiveInterstitialClicked(InneractiveInterstitialView inneractiveInterstitialView) {
                this.owner.dispatch(this, this.callback, decode(188, 64, '\ucca7').intern(), inneractiveInterstitialView);
                if ((this.delegate == null ? 1 : 0) != 1) {
                    int i = flowToggle + 39;
                    flowCounter = i % 128;
                    if ((i % 2 != 0 ? 65 : 15) != 65) {
                        this.delegate.inneractiveInterstitialClicked(inneractiveInterstitialView);
                    } else {
                        this.delegate.inneractiveInterstitialClicked(inneractiveInterstitialView);
                        try {
                            Object[] objArr2 = null;
                            int length = objArr2.length;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                }
                int i2 = flowToggle + 55;
                flowCounter = i2 % 128;
                int i3 = i2 % 2;
            }

            @Override
            public void inneractiveInterstitialDismissed(InneractiveInterstitialView inneractiveInterstitialView) {
                EventDispatcher eventDispatcher = this.owner;
                JsCallback2 jsCallback2 = this.callback;
                String str = decode(252, 66, '\ufe6e').intern();
                int one = 1;
                eventDispatcher.dispatch(this, jsCallback2, str, inneractiveInterstitialView);
                if (this.delegate != null) {
                    int i = flowCounter + 79;
                    flowToggle = i % 128;
                    if ((i % 2 != 0 ? 0 : one) != 0) {
                        this.delegate.inneractiveInterstitialDismissed(inneractiveInterstitialView);
                        try {
                            ((InterstitialForwarder) null).baseHashCode();
                        } catch (Throwable th) {
                            throw th;
                        }
                    } else {
                        this.delegate.inneractiveInterstitialDismissed(inneractiveInterstitialView);
                    }
                }
                int i2 = flowToggle + 5;
                flowCounter = i2 % 128;
                if ((i2 % 2 != 0 ? 18 : 73) != 73) {
                    try {
                        ((InterstitialForwarder) null).baseHashCode();
                        return;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }

            @Override
            public void inneractiveAdWillOpenExternalApp(InneractiveAdView inneractiveAdView) {
                EventDispatcher eventDispatcher = this.owner;
                JsCallback2 jsCallback2 = this.callback;
                String str = decode(318, 66, '\0').intern();
                int one = 1;
                eventDispatcher.dispatch(this, jsCallback2, str, inneractiveAdView);
                if ((this.delegate != null ? 81 : 84) == 81) {
                    int i2 = flowCounter + 125;
                    flowToggle = i2 % 128;
                    if ((i2 % 2 != 0 ? 0 : one) != 0) {
                        this.delegate.inneractiveAdWillOpenExternalApp(inneractiveAdView);
                        try {
                            Object[] objArr2 = null;
                            int length = objArr2.length;
                        } catch (Throwable th) {
                            throw th;
                        }
                    } else {
                        this.delegate.inneractiveAdWillOpenExternalApp(inneractiveAdView);
                    }
                }
                int i3 = flowToggle + 87;
                flowCounter = i3 % 128;
                int i4 = i3 % 2;
            }

            @Override
            public void inneractiveInternalBrowserDismissed(InneractiveAdView inneractiveAdView) {
                int i2 = flowCounter + 23;
                flowToggle = i2 % 128;
                if ((i2 % 2 == 0 ? 1 : 0) != 1) {
                    this.owner.dispatch(this, this.callback, decode(384, 69, '\uf896').intern(), inneractiveAdView);
                    if ((this.delegate != null ? 37 : 60) == 60) {
                        return;
                    }
                } else {
                    this.owner.dispatch(this, this.callback, decode(29141, 56, '\uf896').intern(), inneractiveAdView);
                    if (this.delegate == null) {
                        return;
                    }
                }
                this.delegate.inneractiveInternalBrowserDismissed(inneractiveAdView);
                int i3 = flowCounter + 121;
                flowToggle = i3 % 128;
                if (i3 % 2 == 0) {}
            }

            @Override
            public void inneractiveInterstitialVideoCompleted(InneractiveInterstitialView inneractiveInterstitialView) {
                this.owner.dispatch(this, this.callback, decode(453, 71, '\0').intern(), inneractiveInterstitialView);
                if ((this.delegate == null ? 0 : 1) != 0) {
                    int i = flowCounter + 55;
                    flowToggle = i % 128;
                    if ((i % 2 == 0 ? 18 : 9) != 9) {
                        this.delegate.inneractiveInterstitialVideoCompleted(inneractiveInterstitialView);
                        try {
                            Object[] objArr2 = null;
                            int length = objArr2.length;
                        } catch (Throwable th) {
                            throw th;
                        }
                    } else {
                        this.delegate.inneractiveInterstitialVideoCompleted(inneractiveInterstitialView);
                    }
                }
                int i4 = flowCounter + 3;
                flowToggle = i4 % 128;
                if (i4 % 2 == 0) {
                    try {
                        ((InterstitialForwarder) null).baseHashCode();
                        return;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }

            @Override
            public final Object getListener() {
                int i = flowCounter + 77;
                flowToggle = i % 128;
                int i2 = i % 2;
                InneractiveInterstitialView.InneractiveInterstitialAdListener listener = this.delegate;
                int i3 = flowToggle + 77;
                flowCounter = i3 % 128;
                if ((i3 % 2 != 0 ? 59 : 0) != 59) {
                    return listener;
                }
                try {
                    int i4 = 51 / 0;
                    return listener;
                } catch (Throwable th) {
                    throw th;
                }
            }

            private static String decode(int start, int length, char c) {
                int i2 = flowToggle + 97;
                flowCounter = i2 % 128;
                int i3 = i2 % 2;
                char[] cs = new char[length];
                for (int i4 = 0; (i4 < length ? 1 : 0) == 1; i4++) {
                    int i5 = flowToggle + 9;
                    flowCounter = i5 % 128;
                    int i6 = i5 % 2;
                    cs[i4] = (char) (int) (cipherTable[start + i4] ^ i4 * cipherKey ^ c);
                }
                return new String(cs);
            }

            private int baseHashCode() {
                return super.hashCode();
            }
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }
}

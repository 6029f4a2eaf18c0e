package com.dralatec.traceback.ads;
import com.inneractive.api.ads.sdk.InneractiveGlobalConfig;
import com.inneractive.api.ads.sdk.InneractiveInterstitialView;
import com.inneractive.api.ads.sdk.InneractiveVideoProgressListener;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class InneractiveAdapter extends AdapterBase{

    public static final class InneractiveBridge extends InneractiveAdapter {

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    /////////////////////
    // Implementations //
    /////////////////////
    public static final class EventDispatcher extends InneractiveAdapter {
        // Counters stepped on every call to drive the obfuscated branches.
        private static int flowState;
        private static int flowSeed = 1;
        // Encoded character table and key used by decode(int, int, char).
        private static char[] encodedChars;
        private static long decodeKey;

        static {
            try {
                char[] cs = new char[1233];
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1233);
                encodedChars = cs;
                decodeKey = -7384186751554817531L;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        public EventDispatcher(String s, IAgent agent) {
            super(s, agent);
        }

        @Override
        public final String getSdkVersion() {
            int i = flowSeed + 123;
            flowState = i % 128;
            String version;
            if ((i % 2 != 0 ? 97 : 89) != 89) {
                version = com.inneractive.api.ads.sdk.InneractiveAdManager.getVersion();
                try {
                    ((EventDispatcher) null).super$hashCode();
                } catch (Throwable e1) {
                    throw e1;
                }
            } else {
                version = com.inneractive.api.ads.sdk.InneractiveAdManager.getVersion();
            }
            int i1 = flowState + 91;
            flowSeed = i1 % 128;
            if ((i1 % 2 == 0 ? 21 : 42) != 42) {
                try {
                    int length = ((Object[]) null).length;
                    return version;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return version;
        }

        @Override
        final Map<String, Handler2> getFunctions() {
            final EventDispatcher owner = this;

            final Map<String, Handler2> functions = new HashMap<String, Handler2>();

            functions.put(decode(0, 17, '\0').intern(), new Handler2() {
                @Override
                public final Object call(List<Object> args, AdCallback callback) {
                    return EventDispatcher.publisherOf((String) args.get(0));
                }
            });

            functions.put(decode(17, 19, '\0').intern(), new Handler2() {
                @Override
                public final Object call(List<Object> args, AdCallback callback) {
                    return EventDispatcher.platformTypeOf((String) args.get(0));
                }
            });

            functions.put(decode(36, 8, '\0').intern(), new Handler2() {
                @Override
                public final Object call(List<Object> args, AdCallback callback) {
                    return EventDispatcher.viewToString((InneractiveInterstitialView) args.get(0));
                }
            });

            functions.put(decode(44, 20, '\u71e4').intern(), new Handler2() {
                @Override
                public final Object call(List<Object> args, AdCallback callback) {
                    return EventDispatcher.configToString((InneractiveGlobalConfig) args.get(0));
                }
            });

            functions.put(decode(64, 17, '\0').intern(), new Handler2() {
                @Override
                public final Object call(List<Object> args, AdCallback callback) {
                    return EventDispatcher.requestToString((com.inneractive.api.ads.sdk.InneractiveAdRequest) args.get(0));
                }
            });

            functions.put(decode(81, 21, '\0').intern(), new Handler2() {
                @Override
                public final Object call(List<Object> args, AdCallback callback) {
                    return EventDispatcher.readSdkState();
                }
            });

            functions.put(decode(102, 25, '\u933c').intern(), new Handler2() {
                @Override
                public final Object call(List<Object> args, AdCallback callback) {
                    return EventDispatcher.getInterstitialListener((InneractiveInterstitialView) args.get(0));
                }
            });

            functions.put(decode(127, 25, '\u1056').intern(), new Handler2() {
                @Override
                public final Object call(List<Object> args, AdCallback callback) {
                    EventDispatcher.setInterstitialListener((InneractiveInterstitialView) args.get(0),
                            (InneractiveInterstitialView.InneractiveInterstitialAdListener) args.get(1));
                    return null;
                }
            });

            functions.put(decode(152, 19, '\u8d8f').intern(), new Handler2() {
                @Override
                public final Object call(List<Object> args, AdCallback callback) {
                    return EventDispatcher.readSdkSettings();
                }
            });

            functions.put(decode(171, 41, '\u2bff').intern(), new Handler2() {
                @Override
                public final Object call(List<Object> args, AdCallback callback) {
                    return owner.wrapInterstitialListener(
                            (InneractiveInterstitialView.InneractiveInterstitialAdListener) args.get(0), callback);
                }
            });

            functions.put(decode(212, 40, '\0').intern(), new Handler2() {
                @Override
                public final Object call(List<Object> args, AdCallback callback) {
                    return owner.wrapVideoProgressListener((InneractiveVideoProgressListener) args.get(0), callback);
                }
            });

            int i = flowSeed + 9;
            flowState = i % 128;
            int i1 = i % 2;
            return functions;
        }
    }
}

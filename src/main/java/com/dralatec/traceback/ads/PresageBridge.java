/*
 * Connects the Presage ad SDK to the agent. findClass resolves string keys to SDK or wrapper
 * classes, getFunctions exposes named handlers that fetch the SDK instance, attach callbacks or
 * wrap them, and the version getters read the SDK version reflectively with a direct fallback. The
 * two inner listener classes sit between the SDK and a caller's own callback: each reports an
 * event through dispatchEvent and then forwards it. A wrapper returned by a wrap handler
 * implements the SDK callback interface, so it can be passed on to the matching set-callback
 * handler. Every key, function name and event label is produced at run time by a decode helper.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import io.presage.Presage;
import io.presage.common.AdConfig;
import io.presage.common.PresageSdk;
import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.InterstitialActivity;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PresageBridge extends AdapterBase {
    // Character table for the obfuscated strings of this class
    private static char[] encodedChars = {};
    /**
     * Mixed into each decoded character as i * keyLong; after the cast to char, only the low 16
     * bits of that product affect the result.
     */
    private static long keyLong = 1994712855283041311L;

    public PresageBridge(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    public final Class findClass(String key) {
        // The switch on hashCode picks a candidate cheaply, and the equals check inside each case
        // rejects other strings that share the hash, so a collision never returns the wrong class.
        switch (key.hashCode()) {
            case -2101347995:
                if (key.equals(decode(304, 8, '\u4ce4').intern())) {
                    return AdConfig.class;
                }
                break;
            case -1907784110:
                if (key.equals(decode(225, 17, '\0').intern())) {
                    return PresageOptinVideo.class;
                }
                break;
            case -1704786309:
                // Several keys map to the same class: this case and the one at -126768170 both
                // return InterstitialActivity, and two further keys both return the ui
                // InterstitialActivity.
                if (key.equals(decode(44, 20, '\ufd65').intern())) {
                    return InterstitialActivity.class;
                }
                break;
            case -947485175:
                if (key.equals(decode(267, 27, '\u46f0').intern())) {
                    return OptinVideoListener.class;
                }
                break;
            case -938422005:
                if (key.equals(decode(140, 10, '\0').intern())) {
                    return PresageSdk.class;
                }
                break;
            case -610604286:
                if (key.equals(decode(294, 10, '\u2ad2').intern())) {
                    return RewardItem.class;
                }
                break;
            case -474093646:
                if (key.equals(decode(196, 29, '\0').intern())) {
                    return InterstitialListener2.class;
                }
                break;
            case -126768170:
                if (key.equals(decode(0, 44, '\ue46c').intern())) {
                    return InterstitialActivity.class;
                }
                break;
            case 698887547:
                if (key.equals(decode(150, 19, '\u340b').intern())) {
                    return PresageInterstitial.class;
                }
                break;
            case 1067648736:
                if (key.equals(decode(169, 27, '\u560e').intern())) {
                    return PresageInterstitialCallback.class;
                }
                break;
            case 1346371759:
                if (key.equals(decode(133, 7, '\u0d1d').intern())) {
                    return Presage.class;
                }
                break;
            case 1871097647:
                if (key.equals(decode(111, 22, '\0').intern())) {
                    return io.presage.interstitial.ui.InterstitialActivity.class;
                }
                break;
            case 2109755994:
                if (key.equals(decode(64, 47, '\ua657').intern())) {
                    return io.presage.interstitial.ui.InterstitialActivity.class;
                }
                break;
            case 2128976055:
                if (key.equals(decode(242, 25, '\u9e23').intern())) {
                    return PresageOptinVideoCallback.class;
                }
                break;
            default:
                break;
        }
        // Keys that match no case, or that match a hash but fail equals, give null, so callers
        // must handle an unknown key.
        return null;
    }

    @Override
    final Map<String, Handler2> getFunctions() {
        // Captures this bridge so that each anonymous handler can create inner listeners bound to
        // it.
        final PresageBridge bridge = this;
        Map<String, Handler2> result = new HashMap<>();
        // Every handler reads its inputs by position from arg, so a short list throws
        // IndexOutOfBoundsException and a wrong type throws ClassCastException. This first handler
        // ignores its arguments and returns the SDK singleton.
        result.put(decode(312, 18, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> arg, JsCallback2 callback) {
                return Presage.getInstance();
            }
        });
        result.put(decode(330, 23, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> arg, JsCallback2 callback) {
                // Expects arg[0] to be the interstitial and arg[1] the callback to install on it;
                // the callback may be an InterstitialListener2 built by the wrap handler below.
                PresageInterstitial instance = (PresageInterstitial) arg.get(0);
                PresageInterstitialCallback optinVideoCallback =
                        (PresageInterstitialCallback) arg.get(1);
                instance.setInterstitialCallback(optinVideoCallback);
                return null;
            }
        });
        result.put(decode(353, 21, '\u5426').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> arg, JsCallback2 callback) {
                // Does the same as the interstitial handler, but for an opt-in video and its
                // callback.
                PresageOptinVideo instance = (PresageOptinVideo) arg.get(0);
                PresageOptinVideoCallback optinVideoCallback =
                        (PresageOptinVideoCallback) arg.get(1);
                instance.setOptinVideoCallback(optinVideoCallback);
                return null;
            }
        });
        result.put(decode(374, 26, '\u2f51').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> arg, JsCallback2 callback) {
                // The caller's callback becomes the delegate, and the JsCallback2 given to this
                // handler becomes the listener's context, so later SDK events are reported against
                // that call.
                PresageInterstitialCallback invocationHandler =
                        (PresageInterstitialCallback) arg.get(0);
                return bridge.new InterstitialListener2(invocationHandler, callback);
            }
        });
        result.put(decode(400, 24, '\ud93f').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> arg, JsCallback2 callback) {
                // Builds an OptinVideoListener in the same way, pairing arg[0] as the delegate
                // with this call's JsCallback2.
                PresageOptinVideoCallback invocationHandler =
                        (PresageOptinVideoCallback) arg.get(0);
                return bridge.new OptinVideoListener(invocationHandler, callback);
            }
        });
        return result;
    }

    /**
     * Reports interstitial events to the agent before passing them on to the wrapped callback.
     */
    class InterstitialListener2 implements ListenerSource,
            PresageInterstitialCallback {
        private static final long keyLong = -1628736661051778041L;
        /**
         * Holds the enclosing bridge so that every event can be routed through its dispatchEvent.
         */
        private PresageBridge outer = PresageBridge.this;
        /**
         * May be null; each event method checks it before forwarding, so a wrapper with no
         * delegate still reports events.
         */
        private PresageInterstitialCallback delegate;
        private JsCallback2 context;

        InterstitialListener2(PresageInterstitialCallback delegate, JsCallback2 context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override public void onAdAvailable() {
            // The agent is told first and the delegate second, so the report goes out even if the
            // delegate's handler throws.
            outer.dispatchEvent(this, context,
                    decode("").intern());
            if (delegate != null) {
                delegate.onAdAvailable();
            }
        }

        @Override public void onAdNotAvailable() {
            outer.dispatchEvent(this, context,
                    decode("").intern());
            if (delegate != null) {
                delegate.onAdNotAvailable();
            }
        }

        @Override public void onAdLoaded() {
            outer.dispatchEvent(this, context,
                    decode("").intern());
            if (delegate != null) {
                delegate.onAdLoaded();
            }
        }

        @Override public void onAdNotLoaded() {
            outer.dispatchEvent(this, context,
                    decode("").intern());
            if (delegate != null) {
                delegate.onAdNotLoaded();
            }
        }

        @Override public void onAdDisplayed() {
            outer.dispatchEvent(this, context,
                    decode("").intern());
            if (delegate != null) {
                delegate.onAdDisplayed();
            }
        }

        @Override public void onAdClosed() {
            outer.dispatchEvent(this, context,
                    decode("").intern());
            if (delegate != null) {
                delegate.onAdClosed();
            }
        }

        @Override public void onAdError(int arg0) {
            // Error events are the only interstitial events that pass a value, the SDK error code
            // boxed as an Integer, after the label.
            outer.dispatchEvent(this, context,
                    decode("").intern(), Integer.valueOf(arg0));
            if (delegate != null) {
                delegate.onAdError(arg0);
            }
        }

        /**
         * Exposes the wrapped callback, so the agent can reach the caller's original listener
         * rather than this wrapper.
         */
        @Override public final Object getListener() {
            return delegate;
        }

        // The first character is the key for the remaining ones
        private String decode(String data) {
            // The first character serves as the key and is not part of the output, so an input of
            // n characters yields n - 1 characters. For example, an input of three characters
            // gives two, each XORed with i * key and keyLong for i = 1 and 2.
            char[] chars = data != null ? data.toCharArray() : null;
            char key = chars[0];
            char[] result = new char[chars.length - 1];
            for (int i = 1; i < chars.length; i++) {
                result[i - 1] = (char) (chars[i] ^ i * key ^ keyLong);
            }
            return new String(result);
        }
    }

    /**
     * Reports opt-in video events to the agent before passing them on to the wrapped callback.
     */
    class OptinVideoListener implements ListenerSource,
            PresageOptinVideoCallback {
        /**
         * XORed into every output character of decode, together with keyLong and keyInt.
         */
        private static final char keyChar = '\ued8f';
        private static final long keyLong = 0L;
        private static final int keyInt = 0;
        private PresageBridge outer = PresageBridge.this;
        private PresageOptinVideoCallback delegate;
        private JsCallback2 context;

        OptinVideoListener(PresageOptinVideoCallback delegate, JsCallback2 context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override public void onAdAvailable() {
            outer.dispatchEvent(this, context,
                    decode("", '\u6a67', 2045492147, "", "").intern());
            if (delegate != null) {
                delegate.onAdAvailable();
            }
        }

        @Override public void onAdNotAvailable() {
            outer.dispatchEvent(this, context,
                    decode("", '\u3ca8', 0, "", "").intern());
            if (delegate != null) {
                delegate.onAdNotAvailable();
            }
        }

        @Override public void onAdLoaded() {
            outer.dispatchEvent(this, context,
                    decode("", '\0', 0, "", "").intern());
            if (delegate != null) {
                delegate.onAdLoaded();
            }
        }

        @Override public void onAdNotLoaded() {
            outer.dispatchEvent(this, context,
                    decode("", '\uea05', 1052047227, "", "").intern());
            if (delegate != null) {
                delegate.onAdNotLoaded();
            }
        }

        @Override public void onAdDisplayed() {
            outer.dispatchEvent(this, context,
                    decode("", '\u8ec1', -1565555250, "", "").intern());
            if (delegate != null) {
                delegate.onAdDisplayed();
            }
        }

        @Override public void onAdClosed() {
            outer.dispatchEvent(this, context,
                    decode("", '\0', 0, "", "").intern());
            if (delegate != null) {
                delegate.onAdClosed();
            }
        }

        @Override public void onAdError(int arg0) {
            // As with interstitials, the error code travels after the label; onAdRewarded passes
            // the RewardItem in the same position.
            outer.dispatchEvent(this, context,
                    decode("", '\0', 1031635064, "", "").intern(), Integer.valueOf(arg0));
            if (delegate != null) {
                delegate.onAdError(arg0);
            }
        }

        @Override public void onAdRewarded(RewardItem arg0) {
            outer.dispatchEvent(this, context,
                    decode("", '\0', 0, "", "").intern(), arg0);
            if (delegate != null) {
                delegate.onAdRewarded(arg0);
            }
        }

        @Override public final Object getListener() {
            return delegate;
        }

        // Block-mixing decoder: key and state are stirred for every output character
        private String decode(String data, char keyXor, int stateShift, String key, String state) {
            char[] stateChars = state != null ? state.toCharArray() : null;
            char[] keyChars = key != null ? key.toCharArray() : null;
            char[] dataChars = data != null ? data.toCharArray() : null;
            // Works on clones, so the key and state arrays built from the caller's strings are not
            // changed by the mixing below.
            char[] mixKey = keyChars.clone();
            char[] mixState = stateChars.clone();
            // Key must have at least four characters and state at least three; otherwise the
            // indexing here and in the loop throws.
            mixKey[0] = (char) (keyXor ^ mixKey[0]);
            // Adding to a char wraps modulo 65536, so a negative stateShift lowers the value
            // instead of failing.
            mixState[2] += (char) stateShift;
            char[] result = new char[dataChars.length];
            for (int i = 0; i < dataChars.length; i++) {
                // KeyStream.advance runs before each character, so the output depends on its
                // position. The key slot used cycles through 3, 0, 1 and 2 for i = 0 to 3.
                KeyStream.advance(mixKey, mixState, i);
                result[i] = (char) (dataChars[i] ^ mixKey[(i + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
            }
            return new String(result);
        }
    }

    @Override
    public final String getSdkVersion() {
        String version = getFullSdkVersion();
        if (version != null) {
            // String.split treats the decoded separator as a regular expression, and only the part
            // before its first match is returned; if the separator does not occur, the whole
            // version comes back.
            return version.split(decode(424, 1, '\0').intern())[0];
        }
        return null;
    }

    @Override
    public final String getFullSdkVersion() {
        try {
            // The class and the no-argument method are looked up by name, and invoke with a null
            // receiver calls the method as a static one.
            Method getterAll = Class.forName(decode(425, 47, '\0').intern())
                    .getMethod(decode(472, 1, '\u1de2').intern());
            Object[] args = {};
            return (String) getterAll.invoke(null, args);
        } catch (Exception e) {
            try {
                return PresageSdk.getAdsSdkVersion();
            } catch (Throwable t) {
                return null;
            }
        }
    }

    // Decodes a slice of the character table
    private static String decode(int offset, int length, char key) {
        // Reads encodedChars from offset to offset + length - 1; the calls in this class take
        // adjacent, non-overlapping slices, for example 0 to 43 and then 44 to 63.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each character is XORed with its position times keyLong and with the per-call key,
            // and the cast keeps only the low 16 bits.
            chars[i] = (char) (encodedChars[offset + i] ^ i * keyLong ^ key);
        }
        return new String(chars);
    }
}

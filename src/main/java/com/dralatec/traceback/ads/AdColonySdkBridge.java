/*
 * Bridges the AdColony ad SDK to a name-keyed function table and an event callback path used by
 * the adapter base class. The outer class resolves SDK class names to Class objects, reports the
 * SDK version, and builds a map from decoded function names to handlers that read or set fields on
 * AdColony objects passed in as positional arguments. Two inner proxy classes wrap SDK listeners
 * so that each SDK callback is first sent to dispatchEvent with a decoded event name, then passed
 * on to the wrapped listener. Every name used as a key or event label comes from a decode routine
 * that reads a shared character table.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyCustomMessage;
import com.adcolony.sdk.AdColonyEventTracker;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialActivity;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyUserMetadata;
import com.adcolony.sdk.AdColonyZone;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdColonySdkBridge extends AdapterBase {
    /**
     * Encoded character table shared by every decode() call; each slice requested must lie inside
     * its 578 entries.
     */
    private static char[] cipherChars;
    /**
     * Multiplied by the character index inside decode(), so the same stored char decodes
     * differently at different positions.
     */
    private static long cipherKey;

    // Loads the encoded string table used by decode()
    static {
        // A failure here escapes as the original throwable, so a bad table stops class loading
        // instead of leaving the fields unset.
        try {
            char[] chars = new char[578];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 578);
            cipherChars = chars;
            cipherKey = 5779579959904195771L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public AdColonySdkBridge(String tag, IAgent agent) {
        super(tag, agent);
    }

    /**
     * Returns the SDK or proxy Class for a supported name, or null for any name not listed.
     */
    @Override
    public final Class findClass(String className) {
        Class clazz = null;
        // The hash code only selects a branch; the equals check in each case still confirms the
        // full name, so a different string with the same hash falls through and leaves clazz null.
        switch (className.hashCode()) {
            case -2101398755:
                if (className.equals(decode(93, 8, '\u14d4').intern())) {
                    clazz = AdColony.class;
                }
                break;
            case -1776668871:
                if (className.equals(decode(252, 21, '\u6bb8').intern())) {
                    clazz = AdColonyCustomMessage.class;
                }
                break;
            case -1526488704:
                if (className.equals(decode(127, 22, '\0').intern())) {
                    clazz = AdColonyRewardListener.class;
                }
                break;
            case -1525291860:
                if (className.equals(decode(113, 14, '\u2864').intern())) {
                    clazz = AdColonyReward.class;
                }
                break;
            case -1455871255:
                if (className.equals(decode(73, 20, '\ud497').intern())) {
                    clazz = AdColonyInterstitial.class;
                }
                break;
            case -1072655317:
                if (className.equals(decode(297, 30, '\u8227').intern())) {
                    clazz = InterstitialListenerProxy.class;
                }
                break;
            case -1005530530:
                if (className.equals(decode(177, 17, '\0').intern())) {
                    clazz = AdColonyAdOptions.class;
                }
                break;
            case -609160087:
                if (className.equals(decode(101, 12, '\ubb67').intern())) {
                    clazz = AdColonyZone.class;
                }
                break;
            case -523281731:
                if (className.equals(decode(149, 28, '\0').intern())) {
                    clazz = AdColonyInterstitialListener.class;
                }
                break;
            case 527257360:
                if (className.equals(decode(28, 45, '\uccf8').intern())) {
                    clazz = AdColonyInterstitialActivity.class;
                }
                break;
            // Two distinct names both resolve to the same activity class.
            case 769558808:
                if (className.equals(decode(0, 28, '\u4f65').intern())) {
                    clazz = AdColonyInterstitialActivity.class;
                }
                break;
            case 1016435671:
                if (className.equals(decode(194, 20, '\u317c').intern())) {
                    clazz = AdColonyUserMetadata.class;
                }
                break;
            case 1029487674:
                if (className.equals(decode(214, 18, '\uecc9').intern())) {
                    clazz = AdColonyAppOptions.class;
                }
                break;
            case 1984955758:
                if (className.equals(decode(273, 24, '\0').intern())) {
                    clazz = RewardListenerProxy.class;
                }
                break;
            case 2075229947:
                if (className.equals(decode(232, 20, '\0').intern())) {
                    clazz = AdColonyEventTracker.class;
                }
                break;
            default:
                break;
        }
        return clazz;
    }

    @Override
    public final String getSdkVersion() {
        String result;

        String candidateVersion = com.adcolony.sdk.AdColony.getSDKVersion();
        if (TextUtils.isEmpty(candidateVersion)) {
            result = decode(327, 7, '\u7720').intern();
        } else {
            result = candidateVersion;
        }

        return result;
    }

    @SuppressWarnings({"Convert2Lambda", "ConstantConditions"})
    @Override
    final Map<String, Handler2> getFunctions() {
        Map<String, Handler2> result = new HashMap<>();
        // Captured so the anonymous handlers can create instances of the inner proxy classes bound
        // to this adapter.
        AdColonySdkBridge adapter = this;

        result.put(decode(334, 11, '\0').intern(),
                new Handler2() {
                    // Each handler reads its inputs by position and casts them, so a wrong type
                    // raises ClassCastException and too few arguments raise
                    // IndexOutOfBoundsException.
                    @Override
                    public final Object handle(List<Object> args, JsCallback2 callback) {
                        return ((AdColonyInterstitial) args.get(0)).getListener();
                    }
                });

        result.put(decode(345, 16, '\0').intern(),
                new Handler2() {
                    @Override
                    public final Object handle(List<Object> args, JsCallback2 callback) {
                        // The proxy keeps the callback given here, so its later events are
                        // reported through that same callback.
                        return adapter.new InterstitialListenerProxy((AdColonyInterstitialListener) args.get(0), callback);
                    }
                });

        result.put(decode(361, 11, '\u8d96').intern(),
                new Handler2() {
                    @Override
                    public final Object handle(List<Object> args, JsCallback2 callback) {
                        ((AdColonyInterstitial) args.get(0)).setListener((AdColonyInterstitialListener) args.get(1));
                        return null;
                    }
                });

        result.put(decode(372, 13, '\0').intern(),
                new Handler2() {
                    @Override
                    public final Object handle(List<Object> args, JsCallback2 callback) {
                        return ((AdColonyInterstitial) args.get(0)).getZoneID();
                    }
                });

        result.put(decode(385, 9, '\u211e').intern(),
                new Handler2() {
                    @Override
                    public final Object handle(List<Object> args, JsCallback2 callback) {
                        // Picks the reported ad type from the zone's rewarded flag, for example a
                        // rewarded zone yields the REWARDED_VIDEO value and any other zone the
                        // INTERSTITIAL value.
                        return com.adcolony.sdk.AdColony.getZone((String) args.get(0)).isRewarded()
                                ? Advertising.AdType.REWARDED_VIDEO.getValue()
                                : Advertising.AdType.INTERSTITIAL.getValue();
                    }
                });

        result.put(decode(394, 17, '\0').intern(),
                new Handler2() {
                    @Override
                    public final Object handle(List<Object> args, JsCallback2 callback) {
                        return com.adcolony.sdk.AdColony.getRewardListener();
                    }
                });

        result.put(decode(411, 22, '\u6c1c').intern(),
                new Handler2() {
                    @Override
                    public final Object handle(List<Object> args, JsCallback2 callback) {
                        // Unlike the interstitial handlers, the argument is cast through
                        // castArgument rather than a direct cast.
                        return adapter.new RewardListenerProxy(
                                FunctionBase.castArgument(args, 0, com.adcolony.sdk.AdColonyRewardListener.class),
                                callback);
                    }
                });

        result.put(decode(433, 17, '\0').intern(),
                new Handler2() {
                    @Override
                    public final Object handle(List<Object> args, JsCallback2 callback) {
                        // Installs the listener globally on the SDK, so it replaces whatever
                        // reward listener was set before.
                        com.adcolony.sdk.AdColony.setRewardListener(
                                FunctionBase.castArgument(args, 0, com.adcolony.sdk.AdColonyRewardListener.class));
                        return null;
                    }
                });

        result.put(decode(450, 8, '\0').intern(),
                new Handler2() {
                    @Override
                    public final Object handle(List<Object> args, JsCallback2 callback) {
                        // Reads a single app option whose key is itself decoded from the shared
                        // table.
                        return com.adcolony.sdk.AdColony.getAppOptions().getOption(decode(572, 6, '\u7cf5').intern());
                    }
                });

        result.put(decode(458, 15, '\0').intern(),
                new Handler2() {
                    @Override
                    public final Object handle(List<Object> args, JsCallback2 callback) {
                        return ((AdColonyReward) args.get(0)).getRewardAmount();
                    }
                });

        result.put(decode(473, 13, '\u8601').intern(),
                new Handler2() {
                    @Override
                    public final Object handle(List<Object> args, JsCallback2 callback) {
                        return ((AdColonyReward) args.get(0)).getRewardName();
                    }
                });

        result.put(decode(486, 15, '\uf2fc').intern(),
                new Handler2() {
                    @Override
                    public final Object handle(List<Object> args, JsCallback2 callback) {
                        return ((AdColonyReward) args.get(0)).getZoneID();
                    }
                });

        result.put(decode(501, 15, '\0').intern(),
                new Handler2() {
                    @Override
                    public final Object handle(List<Object> args, JsCallback2 callback) {
                        return ((AdColonyReward) args.get(0)).success();
                    }
                });

        result.put(decode(516, 11, '\u182b').intern(),
                new Handler2() {
                    @Override
                    public final Object handle(List<Object> args, JsCallback2 callback) {
                        return ((AdColonyZone) args.get(0)).getZoneType();
                    }
                });

        result.put(decode(527, 21, '\0').intern(),
                new Handler2() {
                    @Override
                    public final Object handle(List<Object> args, JsCallback2 callback) {
                        return com.adcolony.sdk.AdColony.getSDKVersion();
                    }
                });

        result.put(decode(548, 10, '\ufd56').intern(),
                new Handler2() {
                    @Override
                    public final Object handle(List<Object> args, JsCallback2 callback) {
                        return ((AdColonyCustomMessage) args.get(0)).getMessage();
                    }
                });

        result.put(decode(558, 14, '\0').intern(),
                new Handler2() {
                    @Override
                    public final Object handle(List<Object> args, JsCallback2 callback) {
                        return ((AdColonyCustomMessage) args.get(0)).getType();
                    }
                });

        return result;
    }

    // Decodes a slice of the encoded string table
    private static String decode(int offset, int length, char mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (cipherChars[offset + i] ^ i * cipherKey ^ mask);
        }
        return new String(chars);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable, checked or not, is rethrown as
        // is; the RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }

    /**
     * Wraps an SDK interstitial listener; every callback reports to the owning adapter first, then
     * forwards to the wrapped listener when one was given.
     */
    class InterstitialListenerProxy extends AdColonyInterstitialListener implements ListenerSource {
        private static char[] eventChars = {};
        private static long eventKey = -4985878629775586772L;
        /**
         * Set to the enclosing adapter instance in the constructor, so events go through the
         * adapter that built the proxy.
         */
        private AdColonySdkBridge owner;
        /**
         * May be null, in which case callbacks are only dispatched and not forwarded.
         */
        private AdColonyInterstitialListener delegate;
        private JsCallback2 callContext;

        InterstitialListenerProxy(AdColonyInterstitialListener delegate, JsCallback2 callContext) {
            owner = AdColonySdkBridge.this;
            this.delegate = delegate;
            this.callContext = callContext;
        }

        /**
         * Hands back the wrapped listener rather than the proxy, so reading a listener through
         * this returns the caller's original object.
         */
        @Override
        public final Object getListener() {
            return delegate;
        }

        @Override
        public void onExpiring(AdColonyInterstitial adColonyInterstitial) {
            // Dispatch comes before forwarding, so the adapter sees each event even if the wrapped
            // listener throws.
            owner.dispatchEvent(this, callContext, decodeEvent(204, 39, '\0').intern(), adColonyInterstitial);
            if (delegate != null) {
                delegate.onExpiring(adColonyInterstitial);
            }
        }

        @Override
        public void onRequestNotFilled(AdColonyZone adColonyZone) {
            // This callback carries a zone rather than an interstitial, since an unfilled request
            // has no ad object.
            owner.dispatchEvent(this, callContext, decodeEvent(44, 47, '\0').intern(), adColonyZone);
            if (delegate != null) {
                delegate.onRequestNotFilled(adColonyZone);
            }
        }

        @Override
        public void onRequestFilled(AdColonyInterstitial adColonyInterstitial) {
            owner.dispatchEvent(this, callContext, decodeEvent(0, 44, '\0').intern(), adColonyInterstitial);
            if (delegate != null) {
                delegate.onRequestFilled(adColonyInterstitial);
            }
        }

        @Override
        public void onOpened(AdColonyInterstitial adColonyInterstitial) {
            owner.dispatchEvent(this, callContext, decodeEvent(91, 37, '\u943e').intern(), adColonyInterstitial);
            if (delegate != null) {
                delegate.onOpened(adColonyInterstitial);
            }
        }

        @Override
        public void onClosed(AdColonyInterstitial adColonyInterstitial) {
            owner.dispatchEvent(this, callContext, decodeEvent(128, 37, '\0').intern(), adColonyInterstitial);
            if (delegate != null) {
                delegate.onClosed(adColonyInterstitial);
            }
        }

        @Override
        public void onLeftApplication(AdColonyInterstitial adColonyInterstitial) {
            // Both branches dispatch the same event; the null check only decides whether
            // forwarding follows.
            if (delegate != null) {
                owner.dispatchEvent(this, callContext, decodeEvent(243, 46, '\u0594').intern(), adColonyInterstitial);
                delegate.onLeftApplication(adColonyInterstitial);
            } else {
                owner.dispatchEvent(this, callContext, decodeEvent(243, 46, '\u0594').intern(), adColonyInterstitial);
            }
        }

        @Override
        public void onClicked(AdColonyInterstitial adColonyInterstitial) {
            // Same shape as onLeftApplication with the branches swapped: dispatch always runs and
            // forwarding only when a wrapped listener exists.
            if (delegate == null) {
                owner.dispatchEvent(this, callContext, decodeEvent(289, 38, '\uc74e').intern(), adColonyInterstitial);
            } else {
                owner.dispatchEvent(this, callContext, decodeEvent(289, 38, '\uc74e').intern(), adColonyInterstitial);
                delegate.onClicked(adColonyInterstitial);
            }
        }

        @Override
        public void onIAPEvent(AdColonyInterstitial adColonyInterstitial, String identity, int product) {
            // Forwards the product identity and number as extra event arguments after the
            // interstitial.
            owner.dispatchEvent(this, callContext, decodeEvent(165, 39, '\0').intern(), adColonyInterstitial, identity, product);
            if (delegate != null) {
                delegate.onIAPEvent(adColonyInterstitial, identity, product);
            }
        }

        @Override
        public void onAudioStarted(AdColonyInterstitial adColonyInterstitial) {
            owner.dispatchEvent(this, callContext, decodeEvent(370, 43, '\u0c39').intern(), adColonyInterstitial);
            if (delegate != null) {
                delegate.onAudioStarted(adColonyInterstitial);
            }
        }

        @Override
        public void onAudioStopped(AdColonyInterstitial adColonyInterstitial) {
            owner.dispatchEvent(this, callContext, decodeEvent(327, 43, '\0').intern(), adColonyInterstitial);
            if (delegate != null) {
                delegate.onAudioStopped(adColonyInterstitial);
            }
        }

        // Decodes a slice of this listener's encoded event names
        private static String decodeEvent(int offset, int length, char mask) {
            // Same scheme as the outer decode(), but over this listener's own table and key.
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (eventChars[offset + i] ^ i * eventKey ^ mask);
            }
            return new String(chars);
        }
    }

    /**
     * Wraps an SDK reward listener, storing it through the holder base class and reporting each
     * reward to the owning adapter.
     */
    class RewardListenerProxy extends ListenerHolder<AdColonyRewardListener>
            implements AdColonyRewardListener {
        private static long textKey = 5643521478034251458L;
        private AdColonySdkBridge owner;
        private JsCallback2 callContext;

        RewardListenerProxy(AdColonyRewardListener delegate, JsCallback2 callContext) {
            // The wrapped listener is passed to the holder base class, which is where
            // getListener() reads it back.
            super(delegate);
            owner = AdColonySdkBridge.this;
            this.callContext = callContext;
        }

        @Override
        public void onReward(AdColonyReward adColonyReward) {
            // Reports the reward to the adapter before the held listener, matching the order used
            // by the interstitial proxy.
            owner.dispatchEvent(this, callContext,
                    decodeText("")
                    .intern(), adColonyReward);
            // Skips forwarding when the proxy was built without a listener to wrap.
            if (getListener() != null) {
                getListener().onReward(adColonyReward);
            }
        }

        // The first char is the seed, the rest is the encoded text
        private static String decodeText(String text) {
            // The result is one char shorter than the input because the first char is consumed as
            // the seed. For a four-char input, three chars come out, and the first of them is
            // chars[1] XOR seed XOR the key, since i starts at 1.
            char[] chars = text.toCharArray();
            char seed = chars[0];
            char[] result = new char[chars.length - 1];
            for (int i = 1; i < chars.length; i++) {
                result[i - 1] = (char) (chars[i] ^ i * seed ^ textKey);
            }
            return new String(result);
        }
    }
}

/*
 * Lets an agent-side script layer reach the Heyzap ad SDK and, through the nested FyberAdBridge,
 * the Inneractive SDK. findClass turns a name into a Class object, and getFunctions returns named
 * Handler2 entries that each take a parameter list and return an SDK value, or wrap an SDK
 * listener. Each wrapper callback first reports the event through dispatchEvent with the
 * JsCallback2 context captured when the wrapper was built, then forwards to the wrapped listener
 * if there is one. Every lookup name is rebuilt at call time by a decode helper from static key
 * tables. Those tables are filled in static initializers, so class initialization must finish
 * before any name can match.
 */
package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.heyzap.common.lifecycle.AdImpressionData;
import com.heyzap.house.abstr.AbstractActivity;
import com.heyzap.house.model.AdModel;
import com.heyzap.house.view.InterstitialWebView;
import com.heyzap.internal.Constants;
import com.heyzap.sdk.ads.BannerAdView;
import com.heyzap.sdk.ads.ExchangeAdResponse;
import com.heyzap.sdk.ads.ExchangeAdResponseInneractive;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.HeyzapInterstitialActivity;
import com.heyzap.sdk.ads.HeyzapVideoActivity;
import com.heyzap.sdk.ads.IncentivizedAd;
import com.heyzap.sdk.ads.InterstitialAd;
import com.heyzap.sdk.ads.VideoAd;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

abstract public class AdBridge extends AdapterBase {
    /**
     * Key table of 517 chars that decodeString slices by offset and length. The slices used in
     * findClass and getFunctions sit end to end, for example 0+9=9, 9+9=18 and 18+16=34, and the
     * last one, 511+6, ends exactly at 517.
     */
    private static char[] keyChars;
    /**
     * Multiplied by the character position inside decodeString, so every position gets a different
     * mask. The long product is cut to its low 16 bits by the char cast.
     */
    private static long keySalt;

    static {
        try {
            char[] chars = new char[517];
            // ByteBuffer reads big-endian by default, and asCharBuffer turns each pair of bytes
            // into one char. Filling 517 chars therefore needs at least 1034 bytes in the buffer.
            ByteBuffer.wrap(("").getBytes("")).asCharBuffer().get(chars, 0, 517);
            keyChars = chars;
            keySalt = 4174366215483519232L;
        } catch (Throwable t) {
            // Any failure, including the checked UnsupportedEncodingException that getBytes
            // declares, is rethrown unchanged, so the static block needs no throws clause. The JVM
            // reports it as ExceptionInInitializerError when the class is first used.
            throw sneakyThrow(t);
        }
    }

    /**
     * Package-visible entry point that FyberAdBridge calls, because the two-argument constructor
     * is private. It delegates straight to that constructor.
     */
    AdBridge(String context, IAgent agent, byte i) {
        this(context, agent);
    }

    private AdBridge(String context, IAgent agent) {
        // The context string and agent go to AdapterBase unchanged.
        super(context, agent);
    }

    @Override
    final public String getSdkVersion() {
        // Reports the version of the Heyzap SDK loaded at runtime.
        return HeyzapAds.getVersion();
    }

    @Override
    public Class findClass(String className) {
        if (className.equals(decodeString(0, 9, '\0').intern())) {
            return HeyzapAds.class;
        }
        if (className.equals(decodeString(9, 9, '\uae93').intern())) {
            return Constants.class;
        }
        if (className.equals(decodeString(18, 16, '\ucab8').intern())) {
            return AdImpressionData.class;
        }
        if (className.equals(decodeString(34, 7, '\0').intern())) {
            return AdModel.class;
        }
        if (className.equals(decodeString(41, 26, '\u1ac1').intern())) {
            return HeyzapInterstitialActivity.class;
        }
        if (className.equals(decodeString(67, 19, '\u3c72').intern())) {
            return HeyzapVideoActivity.class;
        }
        if (className.equals(decodeString(86, 11, '\u9e75').intern())) {
            return AdImpressionData.PricingType.class;
        }
        if (className.equals(decodeString(97, 6, '\u5b45').intern())) {
            return Constants.AdUnit.class;
        }
        if (className.equals(decodeString(103, 16, '\ud69f').intern())) {
            return AbstractActivity.class;
        }
        if (className.equals(decodeString(119, 16, '\u928a').intern())) {
            return AbstractActivity.AdActionListener.class;
        }
        if (className.equals(decodeString(135, 16, '\ucc16').intern())) {
            return HeyzapAds.OnStatusListener.class;
        }
        if (className.equals(decodeString(151, 14, '\0').intern())) {
            return HeyzapAds.BannerListener.class;
        }
        if (className.equals(decodeString(165, 18, '\0').intern())) {
            return ActionListenerWrapper.class;
        }
        if (className.equals(decodeString(183, 18, '\0').intern())) {
            return StatusListenerWrapper.class;
        }
        if (className.equals(decodeString(201, 16, '\u412a').intern())) {
            return BannerListenerWrapper.class;
        }
        return null;
    }

    @Override
    protected Map<String, Handler2> getFunctions() {
        Map<String, Handler2> result = new HashMap<String, Handler2>();
        result.put(decodeString(217, 17, '\u3013').intern(), new Handler2() {
            @Override
            public Object handle(List<Object> params, JsCallback2 context) {
                // The first parameter must be a String. Another type throws ClassCastException,
                // null throws NullPointerException at equals, and an empty list throws
                // IndexOutOfBoundsException.
                String adUnit = (String) params.get(0);
                if (adUnit.equals(decodeString(461, 6, '\ueded').intern())) {
                    return Constants.AdUnit.BANNER;
                }
                if (adUnit.equals(decodeString(467, 12, '\uf372').intern())) {
                    return Constants.AdUnit.INCENTIVIZED;
                }
                if (adUnit.equals(decodeString(479, 12, '\ub103').intern())) {
                    return Constants.AdUnit.INTERSTITIAL;
                }
                if (adUnit.equals(decodeString(491, 6, '\udb7a').intern())) {
                    return Constants.AdUnit.NATIVE;
                }
                if (adUnit.equals(decodeString(497, 9, '\0').intern())) {
                    return Constants.AdUnit.OFFERWALL;
                }
                if (adUnit.equals(decodeString(506, 5, '\uf089').intern())) {
                    return Constants.AdUnit.VIDEO;
                }
                // Text that matches none of the six names yields UNKNOWN rather than null, so
                // callers always get an AdUnit constant.
                return Constants.AdUnit.UNKNOWN;
            }
        });
        result.put(decodeString(234, 18, '\0').intern(), new Handler2() {
            @Override
            public Object handle(List<Object> params, JsCallback2 context) {
                String pricing = (String) params.get(0);
                // Same pattern as the ad-unit handler. Unmatched text yields PricingType.Unknown.
                if (pricing.equals(decodeString(440, 12, '\u3f81').intern())) {
                    return AdImpressionData.PricingType.Programmatic;
                }
                if (pricing.equals(decodeString(452, 9, '\ubb23').intern())) {
                    return AdImpressionData.PricingType.Predicted;
                }
                return AdImpressionData.PricingType.Unknown;
            }
        });
        result.put(decodeString(252, 19, '\0').intern(), new Handler2() {
            @Override
            public Object handle(List<Object> params, JsCallback2 context) {
                String creativeType = (String) params.get(0);
                // Reuses the ad-unit slices at offsets 461, 467, 491, 497 and 506 with the same
                // keys, so the same text maps to the matching CreativeType constant. STATIC has
                // its own slice at 511. The interstitial slice at 479 is not compared here, so
                // that text ends in UNKNOWN.
                if (creativeType.equals(decodeString(511, 6, '\0').intern())) {
                    return Constants.CreativeType.STATIC;
                }
                if (creativeType.equals(decodeString(461, 6, '\ueded').intern())) {
                    return Constants.CreativeType.BANNER;
                }
                if (creativeType.equals(decodeString(467, 12, '\uf372').intern())) {
                    return Constants.CreativeType.INCENTIVIZED;
                }
                if (creativeType.equals(decodeString(491, 6, '\udb7a').intern())) {
                    return Constants.CreativeType.NATIVE;
                }
                if (creativeType.equals(decodeString(497, 9, '\0').intern())) {
                    return Constants.CreativeType.OFFERWALL;
                }
                if (creativeType.equals(decodeString(506, 5, '\uf089').intern())) {
                    return Constants.CreativeType.VIDEO;
                }
                return Constants.CreativeType.UNKNOWN;
            }
        });
        result.put(decodeString(271, 15, '\u5653').intern(), new Handler2() {
            @Override
            public Object handle(List<Object> params, JsCallback2 context) {
                // Each accessor handler below casts parameter 0 to the expected SDK type and
                // returns one property. A wrong type surfaces to the caller as ClassCastException.
                AdImpressionData data = (AdImpressionData) params.get(0);
                return data.getPricingValue();
            }
        });
        result.put(decodeString(286, 15, '\ub067').intern(), new Handler2() {
            @Override
            public Object handle(List<Object> params, JsCallback2 context) {
                AdModel data = (AdModel) params.get(0);
                return data.getCreativeType();
            }
        });
        result.put(decodeString(301, 6, '\0').intern(), new Handler2() {
            @Override
            public Object handle(List<Object> params, JsCallback2 context) {
                AdModel data = (AdModel) params.get(0);
                return data.getTag();
            }
        });
        result.put(decodeString(307, 9, '\0').intern(), new Handler2() {
            @Override
            public Object handle(List<Object> params, JsCallback2 context) {
                AdModel data = (AdModel) params.get(0);
                return data.getAdUnit();
            }
        });
        result.put(decodeString(316, 14, '\0').intern(), new Handler2() {
            @Override
            public Object handle(List<Object> params, JsCallback2 context) {
                AdModel data = (AdModel) params.get(0);
                return data.getGamePackage();
            }
        });
        result.put(decodeString(330, 12, '\0').intern(), new Handler2() {
            @Override
            public Object handle(List<Object> params, JsCallback2 context) {
                AdModel data = (AdModel) params.get(0);
                // Reads the public actionUrl field directly instead of going through a getter.
                return data.actionUrl;
            }
        });
        result.put(decodeString(342, 24, '\0').intern(), new Handler2() {
            @Override
            public Object handle(List<Object> params, JsCallback2 context) {
                AbstractActivity.AdActionListener listener = (AbstractActivity.AdActionListener) params.get(0);
                // Wraps the given listener so its callbacks also reach the script layer through
                // this handler's context. The listener may be null, and the wrapper still
                // dispatches events.
                return new ActionListenerWrapper(listener, context, (byte) 0);
            }
        });
        result.put(decodeString(366, 24, '\0').intern(), new Handler2() {
            @Override
            public Object handle(List<Object> params, JsCallback2 context) {
                HeyzapAds.OnStatusListener listener = (HeyzapAds.OnStatusListener) params.get(0);
                return new StatusListenerWrapper(listener, context, (byte) 0);
            }
        });
        result.put(decodeString(390, 22, '\0').intern(), new Handler2() {
            @Override
            public Object handle(List<Object> params, JsCallback2 context) {
                HeyzapAds.BannerListener listener = (HeyzapAds.BannerListener) params.get(0);
                return new BannerListenerWrapper(listener, context, (byte) 0);
            }
        });
        result.put(decodeString(412, 14, '\0').intern(), new Handler2() {
            @Override
            public Object handle(List<Object> params, JsCallback2 context) {
                // Ignores the parameter list and returns the publisher id from the static Heyzap
                // config as it is at call time.
                return HeyzapAds.config.publisherId;
            }
        });
        result.put(decodeString(426, 14, '\uf495').intern(), new Handler2() {
            @Override
            public Object handle(List<Object> params, JsCallback2 context) {
                AdImpressionData data = (AdImpressionData) params.get(0);
                // Companion to the pricing-value handler: reads the pricing type from the same
                // AdImpressionData object.
                return data.getPricingType();
            }
        });
        return result;
    }

    // Decodes a string from the key table at the given offset.
    private static String decodeString(int offset, int length, char key) {
        char[] chars = new char[length];
        for (int n = 0; n < length; n++) {
            // Each output char is the table char XOR position×salt XOR key. At n=0 the salt term
            // is zero, so the first char is the table char XOR key. With key '\0' only the table
            // char and the salt term remain.
            chars[n] = (char) (keyChars[offset + n] ^ n * keySalt ^ key);
        }
        return new String(chars);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter T is unchecked and erased, so the throwable leaves
        // unchanged whether it is checked or not. The RuntimeException return type lets callers
        // write throw sneakyThrow(t), which keeps flow analysis satisfied.
        throw (T) thrown;
    }

    /**
     * Inner wrapper for Heyzap banner callbacks. getListener from ListenerSource hands back the
     * wrapped original so it can be unwrapped.
     */
    class BannerListenerWrapper implements HeyzapAds.BannerListener, ListenerSource {
        /**
         * Salt mixed into every char that decodeBannerEvent produces.
         */
        private static long bannerKeySalt = 7864309337637684295L;
        /**
         * Captured outer bridge, used only to call dispatchEvent.
         */
        private AdBridge adBridge = AdBridge.this;
        private HeyzapAds.BannerListener listener;
        private JsCallback2 context;

        BannerListenerWrapper(HeyzapAds.BannerListener listener, JsCallback2 context, byte i) {
            this(listener, context);
        }

        private BannerListenerWrapper(HeyzapAds.BannerListener listener, JsCallback2 context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAdError(BannerAdView bview, HeyzapAds.BannerError error) {
            // The script side sees the event before the wrapped listener does. If dispatchEvent
            // throws, the wrapped listener is not called. Callback arguments follow the event name
            // as varargs.
            adBridge.dispatchEvent(this, context, decodeBannerEvent("").intern(), bview, error);
            if (listener != null) {
                listener.onAdError(bview, error);
            }
        }

        @Override
        public void onAdLoaded(BannerAdView bview) {
            adBridge.dispatchEvent(this, context, decodeBannerEvent("").intern(), bview);
            if (listener != null) {
                listener.onAdLoaded(bview);
            }
        }

        @Override
        public void onAdClicked(BannerAdView bview) {
            // An explicit one-element array, which has the same effect as passing bview as the
            // single vararg.
            adBridge.dispatchEvent(this, context, decodeBannerEvent("").intern(), new Object[]{bview});
            if (listener != null) {
                listener.onAdClicked(bview);
            }
        }

        @Override
        public final Object getListener() {
            // May be null when the wrapper was built without a listener.
            return listener;
        }

        // The first char is the seed; the rest are decoded with it.
        private static String decodeBannerEvent(String encoded) {
            // Char n of the input, counting from 1, becomes out[n-1] after XOR with n×seed and the
            // salt. A 4-char input therefore yields 3 chars, and out[0] is chars[1] XOR seed XOR
            // the salt's low 16 bits.
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            char seed = chars[0];
            char[] out = new char[chars.length - 1];
            for (int n = 1; n < chars.length; n++) {
                out[n - 1] = (char) (chars[n] ^ n * seed ^ bannerKeySalt);
            }
            return new String(out);
        }
    }

    /**
     * Wrapper for Heyzap status callbacks. Six of them carry the package name, while the two audio
     * callbacks send only the event name.
     */
    class StatusListenerWrapper implements HeyzapAds.OnStatusListener, ListenerSource {
        /**
         * Together with statusKeyChar and statusKeySalt, XORed into every char that
         * decodeStatusEvent produces.
         */
        private static int statusKeyOffset;
        private static char statusKeyChar;
        private static long statusKeySalt = -1044650983608501765L;
        private AdBridge adBridge = AdBridge.this;
        private HeyzapAds.OnStatusListener listener;
        private JsCallback2 context;

        StatusListenerWrapper(HeyzapAds.OnStatusListener listener, JsCallback2 context, byte i) {
            this(listener, context);
        }

        private StatusListenerWrapper(HeyzapAds.OnStatusListener listener, JsCallback2 context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onShow(String packageName) {
            // The event name is decoded again on every callback. A negative null check followed by
            // an early return behaves like the positive checks in the other methods.
            adBridge.dispatchEvent(this, context,
                    decodeStatusEvent("", '\0', 1894230571, "", "").intern(), packageName);
            if (listener == null) {
                return;
            }
            listener.onShow(packageName);
        }

        @Override
        public void onClick(String packageName) {
            adBridge.dispatchEvent(this, context,
                    decodeStatusEvent("", '\0', 0, "", "").intern(), packageName);
            if (listener != null) {
                listener.onClick(packageName);
            }
        }

        @Override
        public void onHide(String packageName) {
            adBridge.dispatchEvent(this, context,
                    decodeStatusEvent("", '\0', 2101877341, "", "").intern(), packageName);
            if (listener == null) {
                return;
            }
            listener.onHide(packageName);
        }

        @Override
        public void onFailedToShow(String packageName) {
            adBridge.dispatchEvent(this, context,
                    decodeStatusEvent("", '\u2824', -752771111, "", "").intern(), packageName);
            if (listener != null) {
                listener.onFailedToShow(packageName);
            }
        }

        @Override
        public void onAvailable(String packageName) {
            adBridge.dispatchEvent(this, context,
                    decodeStatusEvent("", '\uc61b', 0, "", "").intern(), packageName);
            if (listener != null) {
                listener.onAvailable(packageName);
            }
        }

        @Override
        public void onFailedToFetch(String packageName) {
            adBridge.dispatchEvent(this, context,
                    decodeStatusEvent("", '\u9c45', 0, "", "").intern(), packageName);
            if (listener != null) {
                listener.onFailedToFetch(packageName);
            }
        }

        @Override
        public void onAudioStarted() {
            // The audio events pass no extra arguments after the name.
            adBridge.dispatchEvent(this, context,
                    decodeStatusEvent("", '\u8ca8', 957625027, "", "").intern());
            if (listener == null) {
                return;
            }
            listener.onAudioStarted();
        }

        @Override
        public void onAudioFinished() {
            adBridge.dispatchEvent(this, context,
                    decodeStatusEvent("", '\ue55f', 0, "", "").intern());
            if (listener != null) {
                listener.onAudioFinished();
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // Decodes the input with a key stream advanced per character.
        private static String decodeStatusEvent(String input, char mixKey, int keyShift, String mixSeed, String keySeed) {
            // Works on clones of both seed arrays, so the arrays passed in are never modified
            // across calls.
            char[] keyBase = keySeed != null ? keySeed.toCharArray() : null;
            char[] mixBase = mixSeed != null ? mixSeed.toCharArray() : null;
            char[] inputChars = input != null ? input.toCharArray() : null;
            char[] mix = mixBase.clone();
            char[] key = keyBase.clone();
            // Only the first mix entry is tweaked by mixKey, and keyShift is added to key[2], cut
            // to 16 bits by the char cast. The key seed therefore needs at least three entries.
            mix[0] = (char) (mixKey ^ mix[0]);
            key[2] += (char) keyShift;
            int length = inputChars.length;
            char[] out = new char[length];
            for (int n = 0; n < length; n++) {
                // KeyStream.advance is called with the working arrays and the position before each
                // char is produced. The mask then comes from mix at (n+3)%4, which cycles through
                // indices 3, 0, 1, 2, so n=0 uses mix[3] and n=5 uses mix[0].
                KeyStream.advance(mix, key, n);
                out[n] = (char) (inputChars[n] ^ mix[(n + 3) % 4] ^ statusKeySalt ^ statusKeyOffset ^ statusKeyChar);
            }
            return new String(out);
        }
    }

    /**
     * Wrapper for the ad-activity action callbacks. Events with data (skip, clickUrl, progress)
     * pass that data through to dispatchEvent in the callback's parameter order.
     */
    class ActionListenerWrapper implements AbstractActivity.AdActionListener, ListenerSource {
        /**
         * Key table for decodeActionEvent. The ten callback slices run end to end from offset 0 to
         * 230, for example 0+21=21 and 21+23=44.
         */
        private static char[] actionKeyChars = {};
        /**
         * Salt multiplied by the position inside decodeActionEvent.
         */
        private static long actionKeySalt = -3516666714275347241L;
        private AdBridge adBridge = AdBridge.this;
        private AbstractActivity.AdActionListener listener;
        private JsCallback2 context;

        ActionListenerWrapper(AbstractActivity.AdActionListener listener, JsCallback2 context, byte i) {
            this(listener, context);
        }

        private ActionListenerWrapper(AbstractActivity.AdActionListener listener, JsCallback2 context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void show() {
            adBridge.dispatchEvent(this, context, decodeActionEvent(0, 21, '\0').intern());
            if (listener == null) {
                return;
            }
            listener.show();
        }

        @Override
        public void resume() {
            adBridge.dispatchEvent(this, context, decodeActionEvent(21, 23, '\u31e3').intern());
            if (listener != null) {
                listener.resume();
            }
        }

        @Override
        public void skip(Integer skipWithMS) {
            // skipWithMS is an Integer, so it may be null, and it is dispatched and forwarded
            // exactly as received.
            adBridge.dispatchEvent(this, context, decodeActionEvent(44, 21, '\0').intern(), skipWithMS);
            if (listener == null) {
                return;
            }
            listener.skip(skipWithMS);
        }

        @Override
        public void hide() {
            adBridge.dispatchEvent(this, context, decodeActionEvent(65, 21, '\u69f2').intern());
            if (listener != null) {
                listener.hide();
            }
        }

        @Override
        public void click() {
            adBridge.dispatchEvent(this, context, decodeActionEvent(86, 22, '\ufcbc').intern());
            if (listener != null) {
                listener.click();
            }
        }

        @Override
        public void clickUrl(String url, String text) {
            // url and text are dispatched and forwarded in the same order.
            adBridge.dispatchEvent(this, context, decodeActionEvent(108, 25, '\0').intern(), url, text);
            if (listener != null) {
                listener.clickUrl(url, text);
            }
        }

        @Override
        public void completed() {
            adBridge.dispatchEvent(this, context, decodeActionEvent(133, 26, '\0').intern());
            if (listener != null) {
                listener.completed();
            }
        }

        @Override
        public void error() {
            adBridge.dispatchEvent(this, context, decodeActionEvent(159, 22, '\0').intern());
            if (listener == null) {
                return;
            }
            listener.error();
        }

        @Override
        public void restart() {
            adBridge.dispatchEvent(this, context, decodeActionEvent(181, 24, '\u1665').intern());
            if (listener != null) {
                listener.restart();
            }
        }

        @Override
        public void progress(int progressMS, float progressPercentage) {
            // The primitives are boxed explicitly because dispatchEvent takes Object varargs.
            adBridge.dispatchEvent(this, context, decodeActionEvent(205, 25, '\0').intern(),
                    Integer.valueOf(progressMS), Float.valueOf(progressPercentage));
            if (listener != null) {
                listener.progress(progressMS, progressPercentage);
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // Decodes a string from this wrapper's key table.
        private static String decodeActionEvent(int offset, int length, char key) {
            // Same position×salt XOR key scheme as decodeString, using this wrapper's own table
            // and salt.
            char[] chars = new char[length];
            for (int n = 0; n < length; n++) {
                chars[n] = (char) (actionKeyChars[offset + n] ^ n * actionKeySalt ^ key);
            }
            return new String(chars);
        }
    }

    // Adds the Fyber (Inneractive) classes and callbacks.
    final static public class FyberAdBridge extends AdBridge {
        /**
         * 709-char table for decodeFyberString. Its slices also sit end to end, and the last one,
         * 678+31, ends exactly at 709. The superclass initializer runs first, so both tables are
         * filled before any FyberAdBridge lookup.
         */
        private static char[] fyberKeyChars;
        /**
         * Salt used by decodeFyberString in the same way keySalt is used by decodeString.
         */
        private static long fyberKeySalt;

        static {
            try {
                char[] chars = new char[709];
                ByteBuffer.wrap(("").getBytes("")).asCharBuffer().get(chars, 0, 709);
                fyberKeyChars = chars;
                fyberKeySalt = -9197472766568445296L;
            } catch (Throwable t) {
                throw rethrowUnchecked(t);
            }
        }

        public FyberAdBridge(String version, IAgent eventAgent) {
            // The first argument becomes the context string handed to AdapterBase.
            super(version, eventAgent, (byte) 0);
        }

        @Override
        public final Class findClass(String name) {
            if (name.equals(decodeFyberString(0, 12, '\udcf1').intern())) {
                return BannerAdView.class;
            }
            if (name.equals(decodeFyberString(12, 31, '\0').intern())) {
                return BannerAdView.class;
            }
            if (name.equals(decodeFyberString(43, 14, '\u5d25').intern())) {
                return IncentivizedAd.class;
            }
            if (name.equals(decodeFyberString(57, 14, '\0').intern())) {
                return InterstitialAd.class;
            }
            if (name.equals(decodeFyberString(71, 7, '\u3fb9').intern())) {
                return VideoAd.class;
            }
            if (name.equals(decodeFyberString(78, 13, '\u33a1').intern())) {
                return HeyzapAds.BannerOptions.class;
            }
            if (name.equals(decodeFyberString(91, 11, '\udbd7').intern())) {
                return HeyzapAds.BannerError.class;
            }
            if (name.equals(decodeFyberString(102, 17, '\ud8fe').intern())) {
                return InneractiveAdSpot.class;
            }
            if (name.equals(decodeFyberString(119, 25, '\u0c81').intern())) {
                return InneractiveUnitController.class;
            }
            if (name.equals(decodeFyberString(144, 18, '\u5746').intern())) {
                return ExchangeAdResponse.class;
            }
            if (name.equals(decodeFyberString(162, 34, '\0').intern())) {
                return InneractiveInternalBrowserActivity.class;
            }
            if (name.equals(decodeFyberString(196, 31, '\u82d3').intern())) {
                return InneractiveFullscreenAdActivity.class;
            }
            if (name.equals(decodeFyberString(227, 28, '\u58b5').intern())) {
                return InneractiveContentController.class;
            }
            if (name.equals(decodeFyberString(255, 43, '\u586e').intern())) {
                return InneractiveFullscreenVideoContentController.class;
            }
            if (name.equals(decodeFyberString(298, 20, '\0').intern())) {
                return VideoContentListener.class;
            }
            if (name.equals(decodeFyberString(318, 29, '\0').intern())) {
                return ExchangeAdResponseInneractive.class;
            }
            if (name.equals(decodeFyberString(347, 19, '\u9afa').intern())) {
                return InterstitialWebView.class;
            }
            if (name.equals(decodeFyberString(366, 41, '\0').intern())) {
                return InterstitialWebView.class;
            }
            if (name.equals(decodeFyberString(407, 23, '\0').intern())) {
                return InneractiveInternalBrowserActivity.InternalBrowserListener.class;
            }
            if (name.equals(decodeFyberString(430, 22, '\0').intern())) {
                return VideoListenerWrapper.class;
            }
            if (name.equals(decodeFyberString(452, 25, '\ub20d').intern())) {
                return BrowserListenerWrapper.class;
            }
            return super.findClass(name);
        }

        @Override
        protected final Map<String, Handler2> getFunctions() {
            // Starts from the parent's 14 handlers and adds 12 more. Because put overwrites, a key
            // equal to a parent key would replace the parent handler.
            Map<String, Handler2> result = super.getFunctions();

            result.put(decodeFyberString(477, 12, '\0').intern(), new Handler2() {
                @Override
                public Object handle(List<Object> params, JsCallback2 context) {
                    InneractiveAdSpot adSpot = (InneractiveAdSpot) params.get(0);
                    return adSpot.getAdContent();
                }
            });
            result.put(decodeFyberString(489, 9, '\ubd88').intern(), new Handler2() {
                @Override
                public Object handle(List<Object> params, JsCallback2 context) {
                    InneractiveAdSpot adSpot = (InneractiveAdSpot) params.get(0);
                    // Goes from the ad spot through its ad content to isVideoAd. The boolean
                    // result is autoboxed to Boolean.
                    return adSpot.getAdContent().isVideoAd();
                }
            });
            result.put(decodeFyberString(498, 25, '\u1664').intern(), new Handler2() {
                @Override
                public Object handle(List<Object> params, JsCallback2 context) {
                    InneractiveAdSpot adSpot = (InneractiveAdSpot) params.get(0);
                    return adSpot.getSelectedUnitController();
                }
            });
            result.put(decodeFyberString(523, 18, '\0').intern(), new Handler2() {
                @Override
                public Object handle(List<Object> params, JsCallback2 context) {
                    InneractiveAdSpot adSpot = (InneractiveAdSpot) params.get(0);
                    return adSpot.getAdContent().getClickThroughUrl();
                }
            });
            result.put(decodeFyberString(541, 9, '\u67c0').intern(), new Handler2() {
                @Override
                public Object handle(List<Object> params, JsCallback2 context) {
                    // Goes the other way from the ad-spot handlers: from a unit controller back to
                    // its owning ad spot.
                    InneractiveAdSpot adSpot = ((InneractiveUnitController) params.get(0)).getAdSpot();
                    return adSpot;
                }
            });

            result.put(decodeFyberString(550, 17, '\0').intern(), new Handler2() {
                @Override
                public Object handle(List<Object> params, JsCallback2 context) {
                    // Returns the controller's current events listener, which the script side can
                    // then inspect or wrap.
                    InneractiveUnitController.EventsListener listener = ((InneractiveUnitController) params.get(0)).getEventsListener();

                    return listener;
                }
            });

            result.put(decodeFyberString(567, 28, '\u413a').intern(), new Handler2() {
                @Override
                public Object handle(List<Object> params, JsCallback2 context) {
                    InneractiveUnitController controller = (InneractiveUnitController) params.get(0);
                    return controller.getSelectedContentController();
                }
            });

            result.put(decodeFyberString(595, 9, '\0').intern(), new Handler2() {
                @Override
                public Object handle(List<Object> params, JsCallback2 context) {
                    InneractiveFullscreenAdActivity activity = (InneractiveFullscreenAdActivity) params.get(0);
                    return activity.getLayout();
                }
            });

            result.put(decodeFyberString(604, 17, '\0').intern(), new Handler2() {
                @Override
                public Object handle(List<Object> params, JsCallback2 context) {
                    InneractiveContentController controller = (InneractiveContentController) params.get(0);
                    // Expects the controller at index 0 and the listener at index 1. It replaces
                    // the controller's events listener and returns null because there is no
                    // result.
                    InneractiveContentController.EventsListener listener = (InneractiveContentController.EventsListener) params.get(1);
                    controller.setEventsListener(listener);

                    return null;
                }
            });
            result.put(decodeFyberString(621, 29, '\0').intern(), new Handler2() {
                @Override
                public Object handle(List<Object> params, JsCallback2 context) {
                    InneractiveFullscreenVideoContentController controller = (InneractiveFullscreenVideoContentController) params.get(0);
                    // Throws ClassCastException if the installed listener is not a
                    // VideoContentListener.
                    VideoContentListener listener = (VideoContentListener) controller.getEventsListener();

                    return listener;
                }
            });
            result.put(decodeFyberString(650, 28, '\0').intern(), new Handler2() {
                @Override
                public Object handle(List<Object> params, JsCallback2 context) {
                    VideoContentListener listener = (VideoContentListener) params.get(0);

                    // The new wrapper captures this handler's context, so its video events are
                    // dispatched back to the caller's script.
                    return new VideoListenerWrapper(listener, context, (byte) 0);
                }
            });

            result.put(decodeFyberString(678, 31, '\u67b2').intern(), new Handler2() {
                @Override
                public Object handle(List<Object> params, JsCallback2 context) {
                    InneractiveInternalBrowserActivity.InternalBrowserListener browserListener = (InneractiveInternalBrowserActivity.InternalBrowserListener) params.get(0);

                    return new BrowserListenerWrapper(browserListener, context, (byte) 0);
                }
            });
            return result;
        }

        // Decodes a string from the Fyber key table at the given offset.
        private static String decodeFyberString(int offset, int length, char key) {
            // Same scheme as decodeString, but with the Fyber table and salt, so identical offsets
            // decode differently here.
            char[] chars = new char[length];
            for (int n = 0; n < length; n++) {
                chars[n] = (char) (fyberKeyChars[offset + n] ^ n * fyberKeySalt ^ key);
            }
            return new String(chars);
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            // Same unchecked rethrow as sneakyThrow, used by this class's static initializer.
            throw (T) thrown;
        }

        /**
         * Wrapper for internal-browser callbacks. It captures the enclosing FyberAdBridge to call
         * dispatchEvent.
         */
        class BrowserListenerWrapper implements InneractiveInternalBrowserActivity.InternalBrowserListener, ListenerSource {
            /**
             * Subtracted from each char after the offset is added. With offset 154 the net change
             * is +102.
             */
            private static int browserKeyShift = 52;
            private FyberAdBridge fyberBridge = FyberAdBridge.this;
            private InneractiveInternalBrowserActivity.InternalBrowserListener listener;
            private JsCallback2 context;

            BrowserListenerWrapper(InneractiveInternalBrowserActivity.InternalBrowserListener listener, JsCallback2 context, byte i) {
                this(listener, context);
            }

            private BrowserListenerWrapper(InneractiveInternalBrowserActivity.InternalBrowserListener listener, JsCallback2 context) {
                this.listener = listener;
                this.context = context;
            }

            @Override
            public void onApplicationInBackground() {
                // Length 49, left rotation 40, no reversal. After the shift, new[0] is old[40] and
                // new[9] is old[0].
                String event = decodeBrowserEvent("", 49, 40, 154, false).intern();
                fyberBridge.dispatchEvent(this, context, event);
                if (listener == null) {
                    return;
                }
                listener.onApplicationInBackground();
            }

            @Override
            public void onInternalBrowserDismissed() {
                // Length 50, left rotation 16, then reversed. Before the reversal, new[0] is
                // old[16] and new[34] is old[0].
                String event = decodeBrowserEvent("", 50, 16, 155, true).intern();
                fyberBridge.dispatchEvent(this, context, event);
                if (listener != null) {
                    listener.onInternalBrowserDismissed();
                }
            }

            @Override
            public final Object getListener() {
                return listener;
            }

            // Shifts each char, rotates the result and optionally reverses it.
            private static String decodeBrowserEvent(String encoded, int length, int rotation, int offset, boolean reverse) {
                // Reads only the first length chars of the input, so the input must be at least
                // that long. Char arithmetic wraps modulo 65536.
                char[] chars = encoded != null ? encoded.toCharArray() : null;
                char[] shifted = new char[length];
                for (int n = 0; n < length; n++) {
                    shifted[n] = (char) (chars[n] + offset);
                    shifted[n] -= browserKeyShift;
                }
                // Rotates left by rotation. Rotation must lie between 0 and length: equal to
                // length gives a rest of 0 and leaves the order unchanged, while a larger value
                // makes rest negative and arraycopy throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(shifted, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, shifted, rest, rotation);
                    System.arraycopy(copy, rotation, shifted, 0, rest);
                }
                char[] result;
                if (reverse) {
                    result = new char[length];
                    for (int n = 0; n < length; n++) {
                        // Reversal maps position n to length-n-1, so for length 50, result[0] is
                        // shifted[49].
                        result[n] = shifted[length - n - 1];
                    }
                } else {
                    result = shifted;
                }
                return new String(result);
            }
        }

        /**
         * Wrapper for Fyber video-content callbacks. Progress values are boxed before dispatch and
         * forwarded as plain ints.
         */
        class VideoListenerWrapper implements VideoContentListener, ListenerSource {
            /**
             * Salt mixed into every char that decodeVideoEvent produces.
             */
            private static long videoKeySalt = -8871606410712977268L;
            private FyberAdBridge fyberBridge = FyberAdBridge.this;
            private VideoContentListener listener;
            private JsCallback2 context;

            VideoListenerWrapper(VideoContentListener listener, JsCallback2 context, byte i) {
                this(listener, context);
            }

            private VideoListenerWrapper(VideoContentListener listener, JsCallback2 context) {
                this.listener = listener;
                this.context = context;
            }

            @Override
            public void onProgress(int currentTime, int duration) {
                // currentTime and duration are dispatched in that order, the same order in which
                // they reach the wrapped listener.
                fyberBridge.dispatchEvent(this, context, decodeVideoEvent("").intern(),
                        Integer.valueOf(currentTime), Integer.valueOf(duration));
                if (listener != null) {
                    listener.onProgress(currentTime, duration);
                }
            }

            @Override
            public void onCompleted() {
                fyberBridge.dispatchEvent(this, context, decodeVideoEvent("").intern());
                if (listener == null) {
                    return;
                }
                listener.onCompleted();
            }

            @Override
            public void onPlayerError() {
                fyberBridge.dispatchEvent(this, context, decodeVideoEvent("").intern());
                if (listener == null) {
                    return;
                }
                listener.onPlayerError();
            }

            @Override
            public final Object getListener() {
                return listener;
            }

            // The first char is the seed; the rest are decoded with it.
            private static String decodeVideoEvent(String encoded) {
                // Same seed-first scheme as decodeBannerEvent, but with this wrapper's salt. The
                // output is one char shorter than the input.
                char[] chars = encoded != null ? encoded.toCharArray() : null;
                char seed = chars[0];
                char[] out = new char[chars.length - 1];
                for (int n = 1; n < chars.length; n++) {
                    out[n - 1] = (char) (chars[n] ^ n * seed ^ videoKeySalt);
                }
                return new String(out);
            }
        }
    }
}

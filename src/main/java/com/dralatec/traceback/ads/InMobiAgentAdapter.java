/*
 * Connects the InMobi ads SDK to an IAgent through AdapterBase. findClass turns a fixed set of
 * lookup strings into SDK classes, and getSdkVersion reports the SDK version. getFunctions returns
 * named handlers that wrap SDK listeners, turn strings into SDK enum constants and read an ad
 * container's data model. The two inner listener classes sit between the SDK and an app listener:
 * each callback goes to the owning adapter's dispatchEvent with the stored JsCallback2 context and
 * an event name, then to the wrapped listener when one was given. Lookup strings are decoded at
 * run time from a static char table filled when the class initializes, and nearly every method
 * advances shared static counters whose parity picks between branches.
 */
package com.dralatec.traceback.ads;

import com.inmobi.ads.AdContainer;
import com.inmobi.ads.AdUnit;
import com.inmobi.ads.InMobiAdRequest;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.NativeRecyclerViewAdapter;
import com.inmobi.ads.NativeVideoView;
import com.inmobi.ads.ViewableAd;
import com.inmobi.rendering.InMobiAdActivity;
import com.inmobi.sdk.InMobiSdk;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps no per-instance state beyond what AdapterBase holds. Its static fields are shared by every
 * adapter instance, while the inner listener classes keep their own separate statics.
 */
public final class InMobiAgentAdapter extends AdapterBase {
    /**
     * sequenceIndex and sequenceOffset work as a pair. A method reads one, adds a constant and
     * stores the sum modulo 128 in the other, so both stay in 0 to 127. Example: with
     * sequenceOffset at 0, fetchSdkVersion first stores 33 in sequenceIndex (parity 1) and then
     * 17, leaving sequenceIndex at 17 when it returns.
     */
    private static int sequenceIndex = 1;
    private static int sequenceOffset;
    /**
     * Source chars for decodeString. The slices used by the methods below sit back to back with no
     * gaps: findClass uses 0 to 325, getFunctions 325 to 459, placementTypeFor 459 to 505,
     * markupTypeFor 505 to 573 and creativeTypeFor 573 to 643. The table length of 643 is
     * therefore exactly the end of the last slice, and a new string means growing both the table
     * and this size.
     */
    private static char[] stringTable;
    /**
     * Multiplied by the char position and XORed into each table char, so every position within a
     * slice gets a different mask even under the same per-call key.
     */
    private static long stringKey;

    static {
        try {
            char[] table = new char[643];
            // asCharBuffer reads the bytes as big-endian 16-bit units, the ByteBuffer default
            // order, so filling 643 chars consumes 1286 bytes.
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(table, 0, 643);
            stringTable = table;
            stringKey = 1500853231969250079L;
        } catch (Throwable thrown) {
            // rethrow lets a checked exception, such as UnsupportedEncodingException from
            // getBytes, leave the static initializer unwrapped. The JVM then wraps anything that
            // is not an Error in ExceptionInInitializerError, and later uses of the class fail
            // with NoClassDefFoundError.
            throw rethrow(thrown);
        }
    }

    /**
     * Static entry point for the version handler in getFunctions. It returns what
     * resolveSdkVersion finds, whereas getSdkVersion asks the public InMobiSdk.getVersion call
     * instead. The counter updates around the call have no effect on the returned string.
     */
    static String fetchSdkVersion() {
        int step = sequenceOffset + 33;
        sequenceIndex = step % 128;
        int parity = step % 2;
        String version = resolveSdkVersion();
        int next = sequenceOffset + 17;
        sequenceIndex = next % 128;
        int nextParity = next % 2;
        return version;
    }

    /**
     * Passes both arguments unchanged to AdapterBase, since this class declares no instance fields
     * of its own.
     */
    public InMobiAgentAdapter(String name, IAgent agent) {
        super(name, agent);
    }

    /**
     * Resolves a lookup string in two passes. The first switch narrows by hashCode and confirms
     * with equals against a decoded slice, yielding an index; the second switch turns that index
     * into an SDK class. An unlisted hash, or a listed hash whose equals check fails, gives -1 and
     * so null. A null name throws NullPointerException at hashCode.
     */
    @Override
    public final Class findClass(String name) {
        int hashCode = name.hashCode();
        int one = 1;
        // index starts at 0 because the case for hash -541364416 sets nothing on a match. It
        // relies on this value, which, like index 1, selects the rendering-package
        // InMobiAdActivity.
        int index = 0;
        // Nineteen hashes are listed, each tied to exactly one decoded slice and its own key.
        // Checking equals after the hash keeps a different string that happens to share the hash
        // from being resolved.
        switch (hashCode) {
            case -2044438337:
                // Interning is not needed for equals to work. It only makes repeated decodes of
                // the same slice share one String instance.
                if (name.equals(decodeString(150, 19, '\u66f4').intern())) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case -1769689844:
                if (name.equals(decodeString(260, 9, '\u55a4').intern())) {
                    index = 14;
                    break;
                }
                index = -1;
                break;
            case -1716191362:
                // (equals ? one : 0) != 0 is true exactly when the name equals the decoded slice,
                // so it is a plain equality test.
                if ((!name.equals(decodeString(139, 11, '\u7444').intern()) ? 0 : one) != 0) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case -1405271692:
                if (name.equals(decodeString(300, 25, '\0').intern())) {
                    // Counter updates inside a case run only after a match and never alter the
                    // index that case chooses.
                    int step = sequenceIndex + 83;
                    sequenceOffset = step % 128;
                    int parity = step % 2;
                    index = 18;
                    break;
                }
                index = -1;
                break;
            case -1062227179:
                if (name.equals(decodeString(16, 37, '\ud3b1').intern())) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case -808014786:
                if (name.equals(decodeString(269, 15, '\ube7f').intern())) {
                    index = 15;
                    break;
                }
                index = -1;
                break;
            case -595852006:
                if (name.equals(decodeString(191, 12, '\0').intern())) {
                    int step = sequenceOffset + 119;
                    sequenceIndex = step % 128;
                    int parity = step % 2;
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case -560158238:
                // The 7/4 ternary is an equals test: a match yields 7, which differs from 4, and
                // selects index 2.
                if ((name.equals(decodeString(53, 18, '\ua9d1').intern()) ? 7 : 4) != 4) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case -541364416:
                if (name.equals(decodeString(0, 16, '\u1fc2').intern())) {
                    int step = sequenceIndex + 93;
                    sequenceOffset = step % 128;
                    int parity = step % 2;
                    break;
                }
                index = -1;
                break;
            case -235933147:
                if (name.equals(decodeString(127, 12, '\0').intern())) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case -204096109:
                if (name.equals(decodeString(71, 41, '\u2073').intern())) {
                    int step = sequenceOffset + 67;
                    sequenceIndex = step % 128;
                    // Both parities choose index 3, so this case resolves the same way whatever
                    // the counter holds.
                    if (step % 2 == 0) {
                        index = 3;
                        break;
                    }
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case -93733047:
                if ((!name.equals(decodeString(112, 15, '\u290c').intern()) ? 0 : one) != 0) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case -32161126:
                {
                    // The 6/80 ternary is an equals test: a mismatch gives 80 and index -1, while
                    // a match gives 6 and continues to index 12.
                    if ((name.equals(decodeString(219, 18, '\0').intern()) ? 6 : 80) != 6) {
                        index = -1;
                        break;
                    }
                    int step = sequenceIndex + 71;
                    sequenceOffset = step % 128;
                    int parity = step % 2;
                    index = 12;
                    break;
                }
            case 99044255:
                if (name.equals(decodeString(169, 13, '\u56ef').intern())) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 515339810:
                if (name.equals(decodeString(284, 10, '\u6f6d').intern())) {
                    index = 16;
                    break;
                }
                index = -1;
                break;
            case 1505622627:
                if (name.equals(decodeString(203, 16, '\u9bd6').intern())) {
                    index = 11;
                    break;
                }
                index = -1;
                break;
            case 1719861807:
                if (name.equals(decodeString(237, 23, '\0').intern())) {
                    int step = sequenceOffset + 17;
                    sequenceIndex = step % 128;
                    int parity = step % 2;
                    index = 13;
                    break;
                }
                index = -1;
                break;
            case 1955888231:
                if (name.equals(decodeString(294, 6, '\u5999').intern())) {
                    // This case depends on counter parity. With sequenceOffset at 0 the step is
                    // 19, which is odd, so index becomes 1 and then 17, returning AdUnit. An even
                    // step leaves index at 0, which becomes 103 and falls to the default null.
                    int step = sequenceOffset + 19;
                    sequenceIndex = step % 128;
                    if (step % 2 != 0) {
                        index = 1;
                    }
                    if (index != 1) {
                        index = 103;
                        break;
                    }
                    index = 17;
                    break;
                }
                index = -1;
                break;
            case 2035398868:
                if ((!name.equals(decodeString(182, 9, '\u83fc').intern()) ? 0 : one) != 0) {
                    int step = sequenceIndex + 39;
                    sequenceOffset = step % 128;
                    int parity = step % 2;
                    index = 9;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        // Indices 0 and 1 both map to com.inmobi.rendering.InMobiAdActivity, and 2 and 3 to
        // com.inmobi.ads.rendering.InMobiAdActivity. Two distinct lookup strings therefore reach
        // each of those classes, giving 17 distinct classes across the 19 indices.
        switch (index) {
            case 0:
            case 1:
                return InMobiAdActivity.class;
            case 2:
            case 3:
                return com.inmobi.ads.rendering.InMobiAdActivity.class;
            case 4:
                return NativeVideoView.class;
            case 5:
                return AdUnit.AdMarkupType.class;
            case 6:
                return AdContainer.class;
            case 7:
                return AdContainer.RenderingProperties.class;
            case 8:
                return AdContainer.RenderingProperties.PlacementType.class;
            case 9:
                return AdContainer.EventType.class;
            case 10:
                return InMobiBanner.class;
            case 11:
                return InMobiBanner.BannerAdListener.class;
            case 12:
                return InMobiInterstitial.class;
            case 13:
                return InMobiInterstitial.InterstitialAdListener2.class;
            case 14:
                return InMobiSdk.class;
            case 15:
                {
                    // The class is fixed before the counters move, so the update below cannot
                    // change what is returned.
                    Class<InMobiAdRequest> requestClass = InMobiAdRequest.class;
                    int step = sequenceOffset + 77;
                    sequenceIndex = step % 128;
                    int parity = step % 2;
                    return requestClass;
                }
            case 16:
                return ViewableAd.class;
            case 17:
                return AdUnit.class;
            case 18:
                return NativeRecyclerViewAdapter.class;
            // Reached for -1 and for any index no case lists, such as 103.
            default:
                return null;
        }
    }

    /**
     * Reports the version string from InMobiSdk.getVersion unchanged. Neither counter update feeds
     * into the result.
     */
    @Override
    public final String getSdkVersion() {
        int step = sequenceIndex + 81;
        sequenceOffset = step % 128;
        int parity = step % 2;
        String version = InMobiSdk.getVersion();
        int next = sequenceIndex + 57;
        sequenceOffset = next % 128;
        int nextParity = next % 2;
        return version;
    }

    /**
     * Builds a new HashMap on every call, so a caller can change its map without affecting later
     * calls. Keys are decoded from consecutive slices 325 to 459. Each handler reads its arguments
     * by position from the list: an empty list throws IndexOutOfBoundsException, and an element of
     * the wrong type throws ClassCastException at the cast.
     */
    @Override
    final Map<String, AdapterBase.Handler2> getFunctions() {
        Map<String, AdapterBase.Handler2> map = new HashMap<>();
        // Captured for the anonymous handlers, which pass it to the static wrapper factories so
        // each new wrapper is bound to this adapter.
        InMobiAgentAdapter adapter = this;
        // Ignores both its arguments and returns resolveSdkVersion's result through
        // fetchSdkVersion.
        map.put(decodeString(325, 12, '\0').intern(), new AdapterBase.Handler2() {
            @Override
            public final Object handle(List<Object> list, JsCallback2 context) {
                return InMobiAgentAdapter.fetchSdkVersion();
            }
        });
        // Wraps the listener in list element 0, bound to this adapter with the caller's context. A
        // null element is accepted and yields a wrapper that reports events but forwards nothing.
        map.put(decodeString(337, 30, '\0').intern(), new AdapterBase.Handler2() {
            @Override
            public final Object handle(List<Object> list, JsCallback2 context) {
                return InMobiAgentAdapter.newInterstitialListener(adapter, (InMobiInterstitial.InterstitialAdListener2) list.get(0), context);
            }
        });
        // Same as the interstitial handler, but for a BannerAdListener in element 0, producing a
        // BannerListener.
        map.put(decodeString(367, 24, '\0').intern(), new AdapterBase.Handler2() {
            @Override
            public final Object handle(List<Object> list, JsCallback2 context) {
                return InMobiAgentAdapter.newBannerListener(adapter, (InMobiBanner.BannerAdListener) list.get(0), context);
            }
        });
        // Returns a placement-type constant for the string in element 0, or null when it matches
        // neither known slice. A null element throws NullPointerException inside placementTypeFor.
        map.put(decodeString(391, 20, '\u7fbf').intern(), new AdapterBase.Handler2() {
            @Override
            public final Object handle(List<Object> list, JsCallback2 context) {
                return InMobiAgentAdapter.placementTypeFor((String) list.get(0));
            }
        });
        // Returns a markup-type constant for the string in element 0, following markupTypeFor's
        // rules, including its dependence on counter parity.
        map.put(decodeString(411, 19, '\u546d').intern(), new AdapterBase.Handler2() {
            @Override
            public final Object handle(List<Object> list, JsCallback2 context) {
                return InMobiAgentAdapter.markupTypeFor((String) list.get(0));
            }
        });
        // Returns the data model of the AdContainer in element 0 as an untyped Object.
        map.put(decodeString(430, 12, '\u5142').intern(), new AdapterBase.Handler2() {
            @Override
            public final Object handle(List<Object> list, JsCallback2 context) {
                return InMobiAgentAdapter.dataModelOf((AdContainer) list.get(0));
            }
        });
        // Returns a creative-type constant for the string in element 0, or null when nothing
        // matches.
        map.put(decodeString(442, 17, '\u5b3d').intern(), new AdapterBase.Handler2() {
            @Override
            public final Object handle(List<Object> list, JsCallback2 context) {
                return InMobiAgentAdapter.creativeTypeFor((String) list.get(0));
            }
        });
        // Runs after all entries are in place, so the counter update cannot change the map's
        // contents.
        int step = sequenceIndex + 77;
        sequenceOffset = step % 128;
        int parity = step % 2;
        return map;
    }

    // Tries the SDK's internal version getters in turn, falling back to older SDK layouts.
    private static String resolveSdkVersion() {
        // The labelled blocks route control. Breaking methodMissing or useLegacyVersion leads to
        // the com.inmobi.commons.a.a.e() call, and breaking useCommonsVersion returns
        // version.toString(). Breaking useHwVersion skips to com.inmobi.hw.e(), with
        // com.inmobi.hx.f() as the last resort if that throws too.
        int step = sequenceIndex + 107;
        sequenceOffset = step % 128;
        int parity = step % 2;
        useHwVersion: {
            Throwable error;
            useLegacyVersion: {
                methodMissing: {
                    String version;
                    NoSuchMethodError missing;
                    useCommonsVersion: {
                        notAString: {
                            boolean isString;
                            try {
                                try {
                                    int zero = 0;
                                    // For an even parity, the first getter's result is returned
                                    // when it is a non-null String. instanceof is false for null,
                                    // so a null result moves on to the second getter.
                                    if ((parity != 0 ? 44 : 79) != 44) {
                                        version = com.inmobi.commons.a.a.d();
                                        if ((!(version instanceof String) ? 1 : zero) != 0) {
                                            break notAString;
                                        }
                                        break useCommonsVersion;
                                    }
                                    version = com.inmobi.commons.a.a.d();
                                    isString = version instanceof String;
                                } catch (NoSuchMethodError t) {
                                    missing = t;
                                    break methodMissing;
                                }
                            } catch (Throwable t) {
                                error = t;
                                break useHwVersion;
                            }
                            int marker;
                            try {
                                try {
                                    try {
                                        int trap = 41 / 0;
                                        marker = isString ? 34 : 31;
                                    } catch (NoSuchMethodError t) {
                                        missing = t;
                                        break methodMissing;
                                    }
                                } catch (Throwable t) {
                                    error = t;
                                    break useHwVersion;
                                }
                            } catch (Throwable t) {
                                throw t;
                            }
                            if (marker != 31) {
                                break useCommonsVersion;
                            }
                        }
                        // Reached when the first getter's value is not a String. The counters
                        // advance, then control falls to the second getter.
                        int next = sequenceOffset + 59;
                        sequenceIndex = next % 128;
                        int nextParity = next % 2;
                        break useLegacyVersion;
                    }
                    try {
                        try {
                            // Only reached with a String in version, so toString returns that same
                            // string.
                            return version.toString();
                        } catch (NoSuchMethodError t) {
                            missing = t;
                        }
                    } catch (Throwable t) {
                        error = t;
                        break useHwVersion;
                    }
                }
            }
            try {
                // Tried after the first getter is missing or yields no String. If it throws,
                // control leaves useHwVersion and the next getter is tried.
                return com.inmobi.commons.a.a.e();
            } catch (Throwable t) {
                error = t;
            }
        }
        // Anything thrown by com.inmobi.hw.e() is caught and com.inmobi.hx.f() decides the result.
        // A throw from that last call reaches the caller of resolveSdkVersion.
        try {
            return com.inmobi.hw.e();
        } catch (Throwable t) {
            return com.inmobi.hx.f();
        }
    }

    /**
     * Creates the wrapper with adapter as its enclosing instance, so its owner field, and every
     * dispatchEvent call it makes, refer to that adapter. The listener and context are stored as
     * given, null included.
     */
    static InterstitialListener2 newInterstitialListener(InMobiAgentAdapter adapter, InMobiInterstitial.InterstitialAdListener2 listener, JsCallback2 context) {
        InterstitialListener2 wrapper = adapter.new InterstitialListener2(listener, context);
        int step = sequenceOffset + 61;
        sequenceIndex = step % 128;
        if ((step % 2 == 0 ? 32 : 45) != 45) {
            try {
                int length = ((Object[]) null).length;
                return wrapper;
            } catch (Throwable e) {
                throw e;
            }
        }
        return wrapper;
    }

    /**
     * Same binding as newInterstitialListener, producing a BannerListener whose owner is adapter
     * and whose events carry the given context.
     */
    static BannerListener newBannerListener(InMobiAgentAdapter adapter, InMobiBanner.BannerAdListener listener, JsCallback2 context) {
        BannerListener wrapper = adapter.new BannerListener(listener, context);
        int step = sequenceOffset + 39;
        sequenceIndex = step % 128;
        if ((step % 2 == 0 ? 70 : 35) != 35) {
            try {
                ((InMobiAgentAdapter) null).superHashCode();
                return wrapper;
            } catch (Throwable e) {
                throw e;
            }
        }
        return wrapper;
    }

    /**
     * Uses the same two-pass scheme as findClass. Hash 1554700484 plus an equals match on slice
     * 459 gives PLACEMENT_TYPE_INLINE, and hash -1097819034 plus a match on slice 480 gives
     * PLACEMENT_TYPE_FULLSCREEN. Any other string returns null, and a null string throws
     * NullPointerException at hashCode.
     */
    static Enum placementTypeFor(String name) {
        int step = sequenceIndex + 119;
        sequenceOffset = step % 128;
        int parity = step % 2;
        int zero = 0;
        int index = -1;
        resolved: {
            fullscreen: {
                // (parity != 0 ? 0 : 1) != 0 holds for an even step. For example, with
                // sequenceIndex at 1 the step is 120, which is even.
                if ((parity != 0 ? 0 : 1) != 0) {
                    int hashCode = name.hashCode();
                    if (hashCode == -1097819034) {
                        break fullscreen;
                    }
                    if (hashCode != 1554700484) {
                        break resolved;
                    }
                } else {
                    int hashCode = name.hashCode();
                    try {
                        ((InMobiAgentAdapter) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (hashCode == -1097819034) {
                        break fullscreen;
                    }
                    if (hashCode != 1554700484) {
                        break resolved;
                    }
                }
                // Only hash 1554700484 arrives here. The equals check keeps a colliding string
                // from being taken as the inline type.
                if (name.equals(decodeString(459, 21, '\0').intern())) {
                    index = 0;
                }
                break resolved;
            }
            // Only hash -1097819034 arrives here. The counter update after a match does not change
            // the chosen index of 1.
            if ((name.equals(decodeString(480, 25, '\u90ed').intern()) ? 1 : zero) == 1) {
                int next = sequenceOffset + 95;
                sequenceIndex = next % 128;
                if (next % 2 == 0) {}
                index = 1;
            }
        }
        switch (index) {
            case 0:
                return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_INLINE;
            case 1:
                return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_FULLSCREEN;
            default:
                return null;
        }
    }

    /**
     * Hash 556003820 with a match on slice 505 gives AD_MARKUP_TYPE_INM_HTML, and hash 1382961856
     * with a match on slice 551 gives AD_MARKUP_TYPE_UNKNOWN. Hash 556062505 with a match on slice
     * 528 depends on counter parity: an odd step there selects AD_MARKUP_TYPE_INM_JSON, an even
     * one selects HTML.
     */
    static Enum markupTypeFor(String name) {
        int step = sequenceIndex + 31;
        sequenceOffset = step % 128;
        int parity = step % 2;
        int index = -1;
        int hashCode = name.hashCode();
        int one = 1;
        if (hashCode != 556003820) {
            if (hashCode != 556062505) {
                // The && short-circuits, so the slice at 551 is decoded and compared only when the
                // hash already matches.
                if (hashCode == 1382961856 && (!name.equals(decodeString(551, 22, '\u7825').intern()) ? 0 : one) != 0) {
                    index = 2;
                }
            } else if ((name.equals(decodeString(528, 23, '\0').intern()) ? 0 : 1) != 1) {
                // Worked case: with sequenceOffset at 0 the sum is 97, which is odd, so index is 1
                // and the JSON constant is returned. With sequenceOffset at 1 the sum is 98, which
                // is even, giving index 0 and HTML.
                int next = sequenceOffset + 97;
                sequenceIndex = next % 128;
                if (next % 2 != 0) {
                    index = 1;
                } else {
                    index = 0;
                }
            }
        } else if ((name.equals(decodeString(505, 23, '\0').intern()) ? 1 : 0) == 1) {
            index = 0;
        }
        switch (index) {
            case 0:
                return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_HTML;
            case 1:
                {
                    // The constant is chosen before the counters move, so the update that follows
                    // cannot change it.
                    AdUnit.AdMarkupType type = AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_JSON;
                    int next = sequenceOffset + 41;
                    sequenceIndex = next % 128;
                    int nextParity = next % 2;
                    return type;
                }
            case 2:
                return AdUnit.AdMarkupType.AD_MARKUP_TYPE_UNKNOWN;
            default:
                {
                    int next = sequenceIndex + 69;
                    sequenceOffset = next % 128;
                    if ((next % 2 != 0 ? 11 : 86) != 11) {
                        return null;
                    }
                    try {
                        int trap = 34 / 0;
                        return null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
        }
    }

    /**
     * Returns container.getDataModel() unchanged as an Object. A null container throws
     * NullPointerException at that call, after the first counter update has already run.
     */
    static Object dataModelOf(AdContainer container) {
        int step = sequenceIndex + 75;
        sequenceOffset = step % 128;
        int parity = step % 2;
        Object dataModel = container.getDataModel();
        int next = sequenceIndex + 25;
        sequenceOffset = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return dataModel;
            } catch (Throwable e) {
                throw e;
            }
        }
        return dataModel;
    }

    /**
     * Hash 235669401 with slice 573 gives AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN, and hash
     * -1357644918 with slice 597 gives AD_CREATIVE_TYPE_VIDEO. Hash -2102692847 with slice 619
     * gives AD_CREATIVE_TYPE_DISPLAY only when the counter sum at that point is even. Every other
     * string returns null.
     */
    static Enum creativeTypeFor(String name) {
        int step = sequenceOffset + 59;
        sequenceIndex = step % 128;
        int two = 2;
        int parity = step % 2;
        int zero = 0;
        int index = -1;
        resolved: {
            display: {
                video: {
                    // (parity == 0 ? 0 : 1) != 0 holds for an odd step. For example, with
                    // sequenceOffset at 0 the step is 59, which is odd.
                    if ((parity == 0 ? 0 : 1) != 0) {
                        int hashCode = name.hashCode();
                        if (hashCode == -2102692847) {
                            break display;
                        }
                        if (hashCode == -1357644918) {
                            break video;
                        }
                        if (hashCode != 235669401) {
                            break resolved;
                        }
                    } else {
                        int hashCode = name.hashCode();
                        try {
                            int trap = 53 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (hashCode == -2102692847) {
                            break display;
                        }
                        if (hashCode == -1357644918) {
                            break video;
                        }
                        if (hashCode != 235669401) {
                            break resolved;
                        }
                    }
                    // Only hash 235669401 reaches this equals test; a mismatch leaves index at -1.
                    if (name.equals(decodeString(573, 24, '\0').intern())) {
                        index = 0;
                    }
                    break resolved;
                }
                // The 12/58 ternary is an equals test on the video slice: only a match yields 12
                // and sets index 1.
                if ((name.equals(decodeString(597, 22, '\0').intern()) ? 12 : 58) != 58) {
                    int next = sequenceIndex + 95;
                    sequenceOffset = next % 128;
                    int nextParity = next % 2;
                    index = 1;
                }
                break resolved;
            }
            if (name.equals(decodeString(619, 24, '\u32b3').intern())) {
                int next = sequenceIndex + 77;
                sequenceOffset = next % 128;
                // Worked case: with sequenceIndex at 1 the sum is 78, which is even. The inner
                // ternary gives 1, the test 1 != 1 fails, and index becomes 2, which is DISPLAY.
                // With sequenceIndex at 0 the sum is 77, which is odd, giving index 4, which no
                // case handles.
                index = (next % 2 == 0 ? 1 : zero) != 1 ? 4 : two;
            }
        }
        switch (index) {
            case 0:
                return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN;
            case 1:
                return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_VIDEO;
            case 2:
                return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_DISPLAY;
            default:
                return null;
        }
    }

    // Decodes a slice of the string table with the given key.
    private static String decodeString(int offset, int length, char key) {
        // Each output char is stringTable[offset + i] XOR (i * stringKey) XOR key. At i = 0 the
        // product is 0, so the first char is simply the table char XOR key. offset + length must
        // stay within 643, or the table read throws ArrayIndexOutOfBoundsException.
        int step = sequenceIndex + 87;
        sequenceOffset = step % 128;
        char[] chars;
        int index;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            chars = new char[length];
            index = 1;
        } else {
            chars = new char[length];
            index = 0;
        }
        while ((index < length ? 0 : 1) == 0) {
            int next = sequenceOffset + 123;
            sequenceIndex = next % 128;
            int nextParity = next % 2;
            // The arithmetic runs in long, and the cast back to char keeps only the low 16 bits,
            // so the upper bits of i * stringKey never reach the output.
            chars[index] = (char) (int) (stringTable[offset + index] ^ index * stringKey ^ key);
            index++;
            int after = sequenceIndex + 51;
            sequenceOffset = after % 128;
            int afterParity = after % 2;
        }
        // A fresh String is built for every call. Callers intern it when they want a shared
        // instance.
        return new String(chars);
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, be thrown without a
     * throws clause at the call site, because T is inferred as an unchecked type there. The
     * declared RuntimeException return lets callers write throw rethrow(t); nothing is ever
     * returned, since the body throws unconditionally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Reports each interstitial callback to the agent before forwarding it to the wrapped listener.
    final class InterstitialListener2 implements InMobiInterstitial.InterstitialAdListener2, ListenerSource {
        /**
         * Counters private to this class, advanced like the outer pair and kept in 0 to 127. They
         * steer branch choices in the callbacks and in this class's decodeString, and never touch
         * the outer counters.
         */
        private static int listenerCounterA = 1;
        private static int listenerCounterB;
        /**
         * Table and key read by this class's decodeString, separate from the outer stringTable and
         * stringKey.
         */
        private static char[] listenerChars = {};
        private static long listenerKey = 2714989540987023924L;
        /**
         * Set from the enclosing instance, which newInterstitialListener fixes as the adapter
         * passed in. Every event from this wrapper therefore goes to that adapter's dispatchEvent.
         */
        private InMobiAgentAdapter owner = InMobiAgentAdapter.this;
        /**
         * May be null. Each callback then still reports its event but forwards nothing.
         */
        private InMobiInterstitial.InterstitialAdListener2 listener;
        /**
         * Passed unchanged as the second argument of every dispatchEvent call this wrapper makes.
         */
        private JsCallback2 context;

        /**
         * Stores both references as given; neither argument is checked or copied.
         */
        InterstitialListener2(InMobiInterstitial.InterstitialAdListener2 listener, JsCallback2 context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * Dispatches an event carrying the interstitial and the status, then calls the wrapped
         * listener's onAdLoadFailed with the same arguments unless it is null. Breaking forward
         * skips only the forwarding; the trailing counter update still runs.
         */
        @Override
        public final void onAdLoadFailed(InMobiInterstitial interstitial, InMobiAdRequestStatus status) {
            int step = listenerCounterB + 117;
            listenerCounterA = step % 128;
            forward: {
                // (step % 2 == 0 ? 18 : 89) != 18 holds for an odd step. With listenerCounterB at
                // 0 the step is 117, which is odd, so the varargs dispatch runs.
                if ((step % 2 == 0 ? 18 : 89) != 18) {
                    owner.dispatchEvent(this, this.context, decodeString(0, 38, '\0').intern(), interstitial, status);
                    if (listener == null) {
                        break forward;
                    }
                } else {
                    InMobiAgentAdapter adapter = owner;
                    JsCallback2 eventContext = this.context;
                    String event = decodeString(1, 63, '\0').intern();
                    Object[] args = new Object[4];
                    args[0] = interstitial;
                    args[1] = status;
                    adapter.dispatchEvent(this, eventContext, event, args);
                    if ((listener != null ? 53 : 8) != 53) {
                        break forward;
                    }
                }
                int next = listenerCounterA + 19;
                listenerCounterB = next % 128;
                if ((next % 2 != 0 ? 67 : 7) != 7) {
                    listener.onAdLoadFailed(interstitial, status);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onAdLoadFailed(interstitial, status);
                }
            }
            int last = listenerCounterB + 33;
            listenerCounterA = last % 128;
            if (last % 2 == 0) {
                try {
                    int trap = 14 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        /**
         * Dispatches first, then returns early when no listener was wrapped, so the final counter
         * update runs only after forwarding.
         */
        @Override
        public final void onAdReceived(InMobiInterstitial interstitial) {
            int step = listenerCounterB + 55;
            listenerCounterA = step % 128;
            int marker = step % 2 == 0 ? 19 : 82;
            int zero = 0;
            // marker is 82 for an odd step, which takes the direct dispatch with the interstitial
            // as its only argument. With listenerCounterB at 0 the step is 55, which is odd.
            if (marker != 19) {
                owner.dispatchEvent(this, this.context, decodeString(38, 36, '\u5682').intern(), interstitial);
                if ((listener != null ? 1 : zero) == 0) {
                    return;
                }
            } else {
                InMobiAgentAdapter adapter = owner;
                JsCallback2 eventContext = this.context;
                String event = decodeString(52, 117, '\u5682').intern();
                Object[] args = new Object[0];
                args[0] = interstitial;
                adapter.dispatchEvent(this, eventContext, event, args);
                if (listener == null) {
                    return;
                }
            }
            listener.onAdReceived(interstitial);
            int next = listenerCounterB + 41;
            listenerCounterA = next % 128;
            int nextParity = next % 2;
        }

        /**
         * Dispatch here does not depend on the counters. The (listener != null ? 25 : 61) != 61
         * test that guards forwarding is a plain non-null check.
         */
        @Override
        public final void onAdLoadSucceeded(InMobiInterstitial interstitial) {
            InMobiAgentAdapter adapter = owner;
            JsCallback2 eventContext = this.context;
            int zero = 0;
            adapter.dispatchEvent(this, eventContext, decodeString(74, 41, '\0').intern(), interstitial);
            if ((listener != null ? 25 : 61) != 61) {
                int step = listenerCounterB + 115;
                listenerCounterA = step % 128;
                if ((step % 2 == 0 ? 1 : 0) != 1) {
                    listener.onAdLoadSucceeded(interstitial);
                } else {
                    listener.onAdLoadSucceeded(interstitial);
                    try {
                        ((InterstitialListener2) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int next = listenerCounterA + 9;
            listenerCounterB = next % 128;
            if ((next % 2 != 0 ? 1 : zero) != 1) {
                return;
            }
            try {
                ((InterstitialListener2) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Reports the interstitial together with the reward map, then forwards both. With
         * listenerCounterB at 0 the step is 89, which is odd, so the 65/33 test fails and the
         * direct two-argument dispatch in the else branch runs.
         */
        @Override
        public final void onAdRewardActionCompleted(InMobiInterstitial interstitial, Map<Object, Object> map) {
            int step = listenerCounterB + 89;
            listenerCounterA = step % 128;
            if ((step % 2 == 0 ? 65 : 33) != 33) {
                InMobiAgentAdapter adapter = owner;
                JsCallback2 eventContext = this.context;
                String event = decodeString(102, 66, '\u6293').intern();
                Object[] args = new Object[4];
                args[1] = interstitial;
                args[0] = map;
                adapter.dispatchEvent(this, eventContext, event, args);
                if ((listener != null ? 70 : 28) == 28) {
                    return;
                }
            } else {
                owner.dispatchEvent(this, this.context, decodeString(115, 49, '\u6293').intern(), interstitial, map);
                if (listener == null) {
                    return;
                }
            }
            listener.onAdRewardActionCompleted(interstitial, map);
            int next = listenerCounterB + 53;
            listenerCounterA = next % 128;
            int nextParity = next % 2;
        }

        /**
         * Dispatch does not depend on the counters. The 46/95 ternary is a non-null check on the
         * wrapped listener, and only a non-null listener receives onAdDisplayFailed.
         */
        @Override
        public final void onAdDisplayFailed(InMobiInterstitial interstitial) {
            int step = listenerCounterA + 83;
            listenerCounterB = step % 128;
            int parity = step % 2;
            owner.dispatchEvent(this, context, decodeString(164, 41, '\u68a8').intern(), interstitial);
            if ((listener != null ? 46 : 95) == 46) {
                int next = listenerCounterA + 5;
                listenerCounterB = next % 128;
                if ((next % 2 != 0 ? 47 : 42) != 47) {
                    listener.onAdDisplayFailed(interstitial);
                } else {
                    listener.onAdDisplayFailed(interstitial);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int last = listenerCounterB + 33;
            listenerCounterA = last % 128;
            int lastParity = last % 2;
        }

        /**
         * With listenerCounterB at 0 the step is 33, which is odd. The else branch then dispatches
         * with the interstitial as the only callback argument before forwarding.
         */
        @Override
        public final void onAdWillDisplay(InMobiInterstitial interstitial) {
            int step = listenerCounterB + 33;
            listenerCounterA = step % 128;
            int parity = step % 2;
            int one = 1;
            forward: {
                if (parity == 0) {
                    InMobiAgentAdapter adapter = owner;
                    JsCallback2 eventContext = this.context;
                    String event = decodeString(20336, 71, '\u8dfa').intern();
                    Object[] args = new Object[0];
                    args[1] = interstitial;
                    adapter.dispatchEvent(this, eventContext, event, args);
                    if (listener == null) {
                        break forward;
                    }
                } else {
                    owner.dispatchEvent(this, this.context, decodeString(205, 39, '\u8dfa').intern(), interstitial);
                    if ((listener != null ? 1 : 0) == 0) {
                        break forward;
                    }
                }
                int next = listenerCounterA + 41;
                listenerCounterB = next % 128;
                if ((next % 2 != 0 ? 2 : 89) != 89) {
                    listener.onAdWillDisplay(interstitial);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onAdWillDisplay(interstitial);
                }
            }
            int last = listenerCounterB + 49;
            listenerCounterA = last % 128;
            if ((last % 2 == 0 ? 0 : one) != 0) {
                return;
            }
            try {
                int trap = 99 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Dispatches before any counter is read. Forwarding happens when the 56/95 ternary, a
         * non-null check, yields 56.
         */
        @Override
        public final void onAdDisplayed(InMobiInterstitial interstitial) {
            owner.dispatchEvent(this, context, decodeString(244, 37, '\0').intern(), interstitial);
            if ((listener != null ? 56 : 95) == 56) {
                int step = listenerCounterA + 75;
                listenerCounterB = step % 128;
                int parity = step % 2;
                listener.onAdDisplayed(interstitial);
            }
            int next = listenerCounterA + 59;
            listenerCounterB = next % 128;
            if ((next % 2 != 0 ? 42 : 90) != 90) {
                try {
                    int trap = 79 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        /**
         * marker is 91 for an even step, which takes the direct dispatch carrying both the
         * interstitial and the interaction map. For example, with listenerCounterA at 1 the step
         * is 44.
         */
        @Override
        public final void onAdInteraction(InMobiInterstitial interstitial, Map<Object, Object> map) {
            int step = listenerCounterA + 43;
            listenerCounterB = step % 128;
            int marker = step % 2 != 0 ? 88 : 91;
            int one = 1;
            if (marker != 88) {
                owner.dispatchEvent(this, this.context, decodeString(281, 39, '\uf001').intern(), interstitial, map);
                if ((listener != null ? 0 : one) != 0) {
                    return;
                }
            } else {
                InMobiAgentAdapter adapter = owner;
                JsCallback2 eventContext = this.context;
                String event = decodeString(30705, 30, '\uf001').intern();
                Object[] args = new Object[4];
                args[1] = interstitial;
                args[1] = map;
                adapter.dispatchEvent(this, eventContext, event, args);
                if (listener == null) {
                    return;
                }
            }
            listener.onAdInteraction(interstitial, map);
            int next = listenerCounterA + 79;
            listenerCounterB = next % 128;
            int nextParity = next % 2;
        }

        /**
         * Dispatches, then forwards onAdDismissed only when a listener was given. The counters
         * never change which of these happens.
         */
        @Override
        public final void onAdDismissed(InMobiInterstitial interstitial) {
            int step = listenerCounterB + 117;
            listenerCounterA = step % 128;
            int parity = step % 2;
            owner.dispatchEvent(this, context, decodeString(320, 37, '\0').intern(), interstitial);
            if ((listener != null ? 1 : 0) == 1) {
                int next = listenerCounterB + 79;
                listenerCounterA = next % 128;
                int nextParity = next % 2;
                listener.onAdDismissed(interstitial);
            }
        }

        /**
         * (listener == null ? 1 : 0) != 1 is a non-null test. The counter update inside it runs
         * only after the call has been forwarded.
         */
        @Override
        public final void onUserLeftApplication(InMobiInterstitial interstitial) {
            int step = listenerCounterB + 69;
            listenerCounterA = step % 128;
            int parity = step % 2;
            owner.dispatchEvent(this, context, decodeString(357, 45, '\ud915').intern(), interstitial);
            if ((listener == null ? 1 : 0) != 1) {
                listener.onUserLeftApplication(interstitial);
                int next = listenerCounterB + 125;
                listenerCounterA = next % 128;
                int nextParity = next % 2;
            }
        }

        /**
         * Returns the listener field unchanged, null included, so callers get the object that was
         * wrapped rather than this wrapper.
         */
        @Override
        public final Object getListener() {
            int step = listenerCounterB + 61;
            listenerCounterA = step % 128;
            InMobiInterstitial.InterstitialAdListener2 wrapped;
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                wrapped = listener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                wrapped = listener;
            }
            return wrapped;
        }

        /**
         * Decodes from listenerChars with listenerKey and moves this class's counters, never the
         * outer pair.
         */
        private static String decodeString(int offset, int length, char key) {
            int step = listenerCounterA + 33;
            listenerCounterB = step % 128;
            char[] chars;
            int index;
            if ((step % 2 != 0 ? 31 : 69) != 31) {
                chars = new char[length];
                index = 0;
            } else {
                chars = new char[length];
                index = 1;
            }
            while ((index < length ? 0 : 1) == 0) {
                int next = listenerCounterA + 83;
                listenerCounterB = next % 128;
                if ((next % 2 != 0 ? 13 : 41) != 41) {
                    chars[index] = (char) (int) (listenerChars[offset % index] + (index ^ listenerKey) & key);
                    index += 113;
                } else {
                    // Same formula as the outer decoder: the char at offset + index XOR index *
                    // listenerKey XOR key, with the char cast keeping only the low 16 bits.
                    chars[index] = (char) (int) (listenerChars[offset + index] ^ index * listenerKey ^ key);
                    index++;
                }
                int after = listenerCounterA + 45;
                listenerCounterB = after % 128;
                int afterParity = after % 2;
            }
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Reports each banner callback to the agent before forwarding it to the wrapped listener.
    final class BannerListener implements InMobiBanner.BannerAdListener, ListenerSource {
        /**
         * Four char keys passed to BlockDecipher.decrypt in the order C, D, B, A. Every string
         * this class decodes depends on their values.
         */
        private static char listenerCharA = '\u27d0';
        private static char listenerCharB = '\ufb93';
        /**
         * Counters for this class alone, kept in 0 to 127. listenerCounterA starts at 0 and
         * listenerCounterB at 1, so the first branch choices are fixed until other callbacks move
         * them.
         */
        private static int listenerCounterA;
        private static int listenerCounterB = 1;
        private static char listenerCharC = '\u0bc9';
        private static char listenerCharD = '\u96ee';
        /**
         * Set from the enclosing instance chosen in newBannerListener, so banner events reach that
         * adapter.
         */
        private InMobiAgentAdapter owner = InMobiAgentAdapter.this;
        /**
         * May be null; events are then reported and nothing is forwarded.
         */
        private InMobiBanner.BannerAdListener listener;
        /**
         * Passed unchanged as the second argument of every dispatchEvent call from this wrapper.
         */
        private JsCallback2 context;

        /**
         * Stores both references as given, with no checks.
         */
        BannerListener(InMobiBanner.BannerAdListener listener, JsCallback2 context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * Dispatches, then forwards only when the 81/42 ternary, a non-null check, gives 81. The
         * trailing counter update runs in both cases.
         */
        @Override
        public final void onAdLoadSucceeded(InMobiBanner banner) {
            int step = listenerCounterB + 49;
            listenerCounterA = step % 128;
            int parity = step % 2;
            owner.dispatchEvent(this, context,
                    decodeString("")
                    .intern(), banner);
            if ((listener != null ? 81 : 42) != 42) {
                listener.onAdLoadSucceeded(banner);
            }
            int next = listenerCounterA + 111;
            listenerCounterB = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int trap = 21 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        /**
         * Passes the callback arguments to dispatchEvent as one array in the order banner, status,
         * then forwards the same two values when a listener was wrapped.
         */
        @Override
        public final void onAdLoadFailed(InMobiBanner banner, InMobiAdRequestStatus status) {
            int step = listenerCounterB + 37;
            listenerCounterA = step % 128;
            int parity = step % 2;
            InMobiAgentAdapter adapter = owner;
            JsCallback2 eventContext = context;
            String event = decodeString("")
                    .intern();
            Object[] args = new Object[2];
            int zero = 0;
            args[0] = banner;
            args[1] = status;
            adapter.dispatchEvent(this, eventContext, event, args);
            if ((listener != null ? 1 : 0) != 0) {
                int next = listenerCounterA + 5;
                listenerCounterB = next % 128;
                // (next % 2 == 0 ? 1 : zero) != 1 holds for an odd sum. With listenerCounterA at 0
                // the sum is 5.
                if ((next % 2 == 0 ? 1 : zero) != 1) {
                    listener.onAdLoadFailed(banner, status);
                } else {
                    listener.onAdLoadFailed(banner, status);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        /**
         * Dispatches with the banner as the only argument, then forwards when the 33/61 ternary, a
         * non-null check, yields 33.
         */
        @Override
        public final void onAdDisplayed(InMobiBanner banner) {
            int step = listenerCounterB + 103;
            listenerCounterA = step % 128;
            int parity = step % 2;
            InMobiAgentAdapter adapter = owner;
            JsCallback2 eventContext = context;
            String event = decodeString("")
                    .intern();
            int one = 1;
            adapter.dispatchEvent(this, eventContext, event, banner);
            if ((listener != null ? 33 : 61) != 61) {
                listener.onAdDisplayed(banner);
            }
            int next = listenerCounterB + 91;
            listenerCounterA = next % 128;
            if ((next % 2 != 0 ? 0 : one) != 0) {
                return;
            }
            try {
                int trap = 99 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * With listenerCounterA at 0 the step is 117, which is odd. The first branch then
         * dispatches with the banner as its sole argument and returns early if no listener was
         * wrapped.
         */
        @Override
        public final void onAdDismissed(InMobiBanner banner) {
            int step = listenerCounterA + 117;
            listenerCounterB = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                owner.dispatchEvent(this, context,
                        decodeString("")
                        .intern(), banner);
                if (listener == null) {
                    return;
                }
            } else {
                InMobiAgentAdapter adapter = owner;
                JsCallback2 eventContext = context;
                String event = decodeString("")
                        .intern();
                Object[] args = new Object[1];
                args[1] = banner;
                adapter.dispatchEvent(this, eventContext, event, args);
                if (listener == null) {
                    return;
                }
            }
            int next = listenerCounterB + 37;
            listenerCounterA = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                listener.onAdDismissed(banner);
            } else {
                listener.onAdDismissed(banner);
                try {
                    int trap = 73 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        /**
         * Reports both the banner and the interaction map, then forwards both unchanged when a
         * listener was given.
         */
        @Override
        public final void onAdInteraction(InMobiBanner banner, Map<Object, Object> map) {
            int step = listenerCounterA + 83;
            listenerCounterB = step % 128;
            int parity = step % 2;
            owner.dispatchEvent(this, context,
                    decodeString("")
                    .intern(), banner, map);
            if ((listener != null ? 1 : 0) == 1) {
                int next = listenerCounterB + 7;
                listenerCounterA = next % 128;
                if ((next % 2 != 0 ? 74 : 25) != 25) {
                    listener.onAdInteraction(banner, map);
                    try {
                        int trap = 78 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onAdInteraction(banner, map);
                }
            }
        }

        /**
         * marker is 85 for an even step, which takes the direct dispatch. With listenerCounterB at
         * 1 the step is 96, which is even.
         */
        @Override
        public final void onUserLeftApplication(InMobiBanner banner) {
            int step = listenerCounterB + 95;
            listenerCounterA = step % 128;
            int marker = step % 2 != 0 ? 14 : 85;
            int zero = 0;
            if (marker != 14) {
                owner.dispatchEvent(this, context,
                        decodeString("")
                        .intern(), banner);
                if ((listener == null ? 1 : zero) != 0) {
                    return;
                }
            } else {
                InMobiAgentAdapter adapter = owner;
                JsCallback2 eventContext = context;
                String event = decodeString("")
                        .intern();
                Object[] args = new Object[0];
                args[1] = banner;
                adapter.dispatchEvent(this, eventContext, event, args);
                if (listener == null) {
                    return;
                }
            }
            // Here the counter update runs before forwarding, and only when a listener is present.
            int next = listenerCounterA + 115;
            listenerCounterB = next % 128;
            int nextParity = next % 2;
            listener.onUserLeftApplication(banner);
        }

        /**
         * Reports the banner with the reward map, then forwards both when the 0/1 ternary shows a
         * non-null listener.
         */
        @Override
        public final void onAdRewardActionCompleted(InMobiBanner banner, Map<Object, Object> map) {
            int step = listenerCounterA + 101;
            listenerCounterB = step % 128;
            int parity = step % 2;
            owner.dispatchEvent(this, context,
                    decodeString("")
                    .intern(), banner, map);
            if ((listener != null ? 0 : 1) != 1) {
                int next = listenerCounterA + 119;
                listenerCounterB = next % 128;
                if ((next % 2 == 0 ? 68 : 9) != 68) {
                    listener.onAdRewardActionCompleted(banner, map);
                } else {
                    listener.onAdRewardActionCompleted(banner, map);
                    try {
                        int trap = 78 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        /**
         * Returns the listener field as given, null included. The counter updates around the read
         * do not change it.
         */
        @Override
        public final Object getListener() {
            int step = listenerCounterB + 73;
            listenerCounterA = step % 128;
            int parity = step % 2;
            InMobiBanner.BannerAdListener wrapped = listener;
            int next = listenerCounterB + 1;
            listenerCounterA = next % 128;
            int nextParity = next % 2;
            return wrapped;
        }

        // Deciphers the string two chars at a time; the first decoded char holds the length.
        private static String decodeString(String s) {
            // The input must have an even length, because each pass also reads position i + 1. The
            // decoded first char must not exceed the array length minus one, or the String
            // constructor throws IndexOutOfBoundsException.
            Object source = s;
            int step = listenerCounterA + 5;
            listenerCounterB = step % 128;
            if (step % 2 == 0) {
                int isNull;
                try {
                    int length = ((Object[]) null).length;
                    isNull = s != null ? 0 : 1;
                } catch (Throwable e) {
                    throw e;
                }
                if (isNull != 1) {
                    source = s.toCharArray();
                }
            } else if ((s != null ? 61 : 95) == 61) {
                source = s.toCharArray();
            }
            char[] encoded = (char[]) source;
            char[] decoded = new char[encoded.length];
            char[] pair = new char[2];
            // (i < encoded.length ? 57 : 76) == 57 is simply i < encoded.length, with i advancing
            // by 2 on each pass.
            for (int i = 0; (i < encoded.length ? 57 : 76) == 57; i += 2) {
                int next = listenerCounterA + 75;
                listenerCounterB = next % 128;
                int parity = next % 2;
                pair[0] = encoded[i];
                int second = i + 1;
                pair[1] = encoded[second];
                // The pair is handed to BlockDecipher.decrypt with the four static keys. Its two
                // chars are then copied to positions i and i + 1 of decoded.
                BlockDecipher.decrypt(pair, listenerCharC, listenerCharD, listenerCharB, listenerCharA);
                decoded[i] = pair[0];
                decoded[second] = pair[1];
            }
            // Worked example: if decoded[0] is 5, the result holds decoded[1] through decoded[5],
            // and any chars after those are dropped.
            char length = decoded[0];
            return new String(decoded, 1, length);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

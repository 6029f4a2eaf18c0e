/*
 * Publishes one ad SDK to script code through the AdapterBase contract. findClass resolves type
 * names to SDK classes or to this file's wrapper classes, getFunctions returns named handlers, and
 * getSdkVersion reports the SDK release constant. The handlers read fields from ads and currency
 * responses, turn names into SDK enum constants, and wrap native callbacks. Each wrapper reports
 * every SDK callback to script code through dispatchEvent before forwarding it to the wrapped
 * native listener, if one is set. Type names, handler keys and event labels are rebuilt at call
 * time from static tables by per-class decode helpers. Each class also keeps its own static
 * counters, rewritten modulo 128 on most paths, whose parity picks between branches.
 */
package com.dralatec.traceback.ads;

import android.content.Intent;

import com.fyber.Fyber;
import com.fyber.ads.Ad;
import com.fyber.ads.AdFormat;
import com.fyber.ads.internal.Offer;
import com.fyber.ads.interstitials.InterstitialActivity;
import com.fyber.ads.interstitials.InterstitialAd;
import com.fyber.ads.ofw.OfferWallActivity;
import com.fyber.ads.videos.RewardedVideoActivity;
import com.fyber.ads.videos.mediation.TPNVideoEvent;
import com.fyber.ads.videos.mediation.TPNVideoValidationResult;
import com.fyber.cache.OnVideoCachedListener;
import com.fyber.currency.VirtualCurrencyErrorResponse;
import com.fyber.currency.VirtualCurrencyResponse;
import com.fyber.mediation.MediationUserActivityListener;
import com.fyber.reporters.AdvertiserReporter;
import com.fyber.reporters.InstallReporter;
import com.fyber.reporters.Reporter;
import com.fyber.reporters.RewardedActionReporter;
import com.fyber.requesters.AdRequestCallback;
import com.fyber.requesters.RequestCallback;
import com.fyber.requesters.RequestError;
import com.fyber.requesters.VirtualCurrencyCallback;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Instances carry no fields of their own, since every field declared directly in this class is
 * static. The four inner wrappers reach back to an instance only through their outer field, which
 * is set when a wrap helper creates them with the qualified new.
 */
public final class FyberBridge extends AdapterBase {
    /**
     * Paired static counters shared by every method of this class. Each update stores (one counter
     * + a positive constant) % 128 into a counter, so with starting values 0 and 1 both stay in
     * 0..127. The parity of the sum before the modulo selects a branch in several methods. For
     * example, on a fresh class a first decode call computes 1 + 115 = 116, stores 116 in
     * lastIndex and, because 116 is even, starts filling at index 0.
     */
    private static int lastIndex;
    private static int nextIndex = 1;
    /**
     * Filled once by the static initializer and only read afterwards. decode takes a slice of it
     * given by offset and length. The slices used in this class fit inside its 1616 entries: the
     * last one starts at 1581 and is 35 long, ending exactly at 1616.
     */
    private static char[] charTable;
    /**
     * A 64-bit value that decode mixes into each character together with that character's position
     * and the per-call key.
     */
    private static long xorKey;

    static {
        // Fills charTable from the ISO-8859-1 bytes of the source text. asCharBuffer reads the
        // bytes two at a time as big-endian chars, the ByteBuffer default, so 1616 chars need at
        // least 3232 bytes. A shorter buffer makes get throw BufferUnderflowException.
        try {
            char[] table = new char[1616];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1616);
            charTable = table;
            xorKey = 6709356123303406374L;
        } catch (Throwable thrown) {
            // Any failure goes through rethrow, including the checked UnsupportedEncodingException
            // that getBytes declares, so the initializer needs no throws clause. Because it
            // escapes a static initializer, the JVM wraps an exception in
            // ExceptionInInitializerError, and later uses of the class fail with
            // NoClassDefFoundError.
            throw rethrow(thrown);
        }
    }

    /**
     * Hands the adapter name and agent straight to AdapterBase. No other setup is done here; all
     * lookup data is static and built in the initializer above.
     */
    public FyberBridge(String name, IAgent agent) {
        super(name, agent);
    }

    /**
     * Resolves a type name to a Class in two stages. The first switch narrows by String.hashCode,
     * confirms with equals against a decoded table slice and records an index in caseIndex. The
     * second switch maps that index to a class literal. A name whose hash has no case, or whose
     * hash matches but whose text differs, ends with -1 and gets null back.
     */
    @Override
    public final Class findClass(String name) {
        // The hash is only a fast pre-filter. Each case still confirms with equals, because
        // distinct strings can share a hash, and such a collision must fall to -1 rather than pick
        // a class.
        int hashCode = name.hashCode();
        int mark = 29;
        int one = 1;
        // Starts at 0. Only the 68348604 case leaves it untouched on a match, which yields
        // Fyber.class; every other branch assigns its own index or -1.
        int caseIndex = 0;
        switch (hashCode) {
            case -2030618966:
                // Each comparison decodes its slice anew on every call. intern only swaps in the
                // pooled instance, and equals compares content either way, so the match does not
                // depend on identity.
                if (name.equals(decode(182, 35, '\0').intern())) {
                    caseIndex = 7;
                    break;
                }
                caseIndex = -1;
                break;
            case -2015334886:
                if (name.equals(decode(296, 8, '\0').intern())) {
                    caseIndex = 14;
                    break;
                }
                caseIndex = -1;
                break;
            case -1845392259:
                if (name.equals(decode(408, 23, '\0').intern())) {
                    int step = nextIndex + 1;
                    lastIndex = step % 128;
                    if (step % 2 != 0) {
                        caseIndex = 6;
                        break;
                    }
                    caseIndex = 21;
                    break;
                }
                caseIndex = -1;
                break;
            case -1704786309:
                // The third argument is a per-slice key XORed into every character. Slices decoded
                // with '\0' are mixed by position and xorKey alone.
                if (name.equals(decode(34, 20, '\u62cc').intern())) {
                    caseIndex = 2;
                    break;
                }
                caseIndex = -1;
                break;
            case -1677289343:
                // The ternary yields 92 on a match and 18 otherwise, so comparing against 18 is
                // just the equals result. The same shape, with other number pairs, recurs in the
                // cases below and in the parse methods.
                if ((name.equals(decode(249, 23, '\uddf6').intern()) ? 92 : 18) != 18) {
                    caseIndex = 10;
                    break;
                }
                caseIndex = -1;
                break;
            case -1590466717:
                if (name.equals(decode(123, 42, '\0').intern())) {
                    int step = lastIndex + 105;
                    nextIndex = step % 128;
                    int parity = step % 2;
                    caseIndex = 5;
                    break;
                }
                caseIndex = -1;
                break;
            case -1218674746:
                if (name.equals(decode(5, 29, '\0').intern())) {
                    // 41 is only a marker. A match rewrites it to 1 below, selecting
                    // MediationUserActivityListener, while a miss leaves the marker unset and
                    // turns caseIndex into -1.
                    caseIndex = 41;
                }
                if (caseIndex != 41) {
                    caseIndex = -1;
                    break;
                }
                caseIndex = 1;
                break;
            case -1069386728:
                if (name.equals(decode(457, 31, '\0').intern())) {
                    caseIndex = 24;
                    break;
                }
                caseIndex = -1;
                break;
            case -590903476:
                if (name.equals(decode(353, 18, '\0').intern())) {
                    caseIndex = 18;
                    break;
                }
                caseIndex = -1;
                break;
            case -362395391:
                if ((name.equals(decode(272, 8, '\u9828').intern()) ? 27 : 51) != 51) {
                    caseIndex = 11;
                    break;
                }
                caseIndex = -1;
                break;
            case -323208911:
                if (name.equals(decode(232, 17, '\0').intern())) {
                    int step = lastIndex + 107;
                    nextIndex = step % 128;
                    int parity = step % 2;
                    caseIndex = 9;
                    break;
                }
                caseIndex = -1;
                break;
            case -201835610:
                if ((name.equals(decode(488, 17, '\0').intern()) ? 76 : 74) != 74) {
                    caseIndex = 25;
                    break;
                }
                caseIndex = -1;
                break;
            case -196693421:
                if (name.equals(decode(524, 25, '\0').intern())) {
                    caseIndex = 27;
                    break;
                }
                caseIndex = -1;
                break;
            case -181896420:
                if (name.equals(decode(102, 21, '\uf1a0').intern())) {
                    int step = lastIndex + 29;
                    nextIndex = step % 128;
                    if (step % 2 == 0) {
                        caseIndex = 2;
                        break;
                    }
                    caseIndex = 4;
                    break;
                }
                caseIndex = -1;
                break;
            case 2115:
                if (name.equals(decode(280, 2, '\0').intern())) {
                    caseIndex = 12;
                    break;
                }
                caseIndex = -1;
                break;
            case 68348604:
                if (name.equals(decode(0, 5, '\0').intern())) {
                    break;
                }
                caseIndex = -1;
                break;
            case 76098108:
                if (name.equals(decode(452, 5, '\uee62').intern())) {
                    caseIndex = 23;
                    break;
                }
                caseIndex = -1;
                break;
            case 320151695:
                if (name.equals(decode(282, 14, '\0').intern())) {
                    caseIndex = 13;
                    break;
                }
                caseIndex = -1;
                break;
            case 373332099:
                if (name.equals(decode(505, 19, '\0').intern())) {
                    caseIndex = 26;
                    break;
                }
                caseIndex = -1;
                break;
            case 489039313:
                if (name.equals(decode(304, 13, '\uc59e').intern())) {
                    // Same marker pattern as the 41 case, with 1 as the marker. A match becomes 15
                    // (TPNVideoEvent) and a miss becomes -1; the 1 never reaches the second switch
                    // from here.
                    caseIndex = 1;
                }
                if (caseIndex != 1) {
                    caseIndex = -1;
                    break;
                }
                caseIndex = 15;
                break;
            case 701989717:
                if (name.equals(decode(165, 17, '\u8da8').intern())) {
                    caseIndex = 6;
                    break;
                }
                caseIndex = -1;
                break;
            case 737393874:
                if (name.equals(decode(431, 21, '\u9377').intern())) {
                    caseIndex = 22;
                    break;
                }
                caseIndex = -1;
                break;
            case 744682079:
                {
                    // Inverted test: a match gives 0 and a miss gives one, so a non-zero result
                    // means no match. Only a match updates lastIndex and selects 16,
                    // TPNVideoValidationResult.
                    if ((name.equals(decode(317, 24, '\uc06c').intern()) ? 0 : one) != 0) {
                        caseIndex = -1;
                        break;
                    }
                    int step = nextIndex + 3;
                    lastIndex = step % 128;
                    int parity = step % 2;
                    caseIndex = 16;
                    break;
                }
            case 1059150716:
                if (name.equals(decode(371, 15, '\ua937').intern())) {
                    caseIndex = 19;
                    break;
                }
                caseIndex = -1;
                break;
            case 1171191775:
                if (name.equals(decode(54, 48, '\udda3').intern())) {
                    caseIndex = 3;
                    break;
                }
                caseIndex = -1;
                break;
            case 1419784148:
                if (name.equals(decode(217, 15, '\0').intern())) {
                    int step = nextIndex + 65;
                    lastIndex = step % 128;
                    if (step % 2 != 0) {
                        caseIndex = 23;
                        break;
                    }
                    caseIndex = 8;
                    break;
                }
                caseIndex = -1;
                break;
            case 1443529945:
                if (name.equals(decode(341, 12, '\0').intern())) {
                    int step = lastIndex + 115;
                    nextIndex = step % 128;
                    int parity = step % 2;
                    caseIndex = 17;
                    break;
                }
                caseIndex = -1;
                break;
            case 2088355077:
                // Negated test: a miss gives 39 and a match gives mark, which is 29. Any result
                // other than 39 is therefore a match, and it selects 20, RewardedActionReporter.
                if ((!name.equals(decode(386, 22, '\ue3b5').intern()) ? 39 : mark) != 39) {
                    caseIndex = 20;
                    break;
                }
                caseIndex = -1;
                break;
            // A hash with no case lands here, so findClass returns null for it from the second
            // switch.
            default:
                caseIndex = -1;
                break;
        }
        // Indices 2 and 3, 4 and 5, and 6 and 7 each share a target class. Indices 24 to 27 return
        // this file's own wrapper classes, so those resolve by name just like the SDK types.
        switch (caseIndex) {
            case 0:
                return Fyber.class;
            case 1:
                return MediationUserActivityListener.class;
            case 2:
            case 3:
                return InterstitialActivity.class;
            case 4:
            case 5:
                return RewardedVideoActivity.class;
            case 6:
            case 7:
                return OfferWallActivity.class;
            case 8:
                return RequestCallback.class;
            case 9:
                return AdRequestCallback.class;
            case 10:
                return VirtualCurrencyCallback.class;
            case 11:
                return Reporter.class;
            case 12:
                return Ad.class;
            case 13:
                return InterstitialAd.class;
            case 14:
                return AdFormat.class;
            case 15:
                return TPNVideoEvent.class;
            case 16:
                return TPNVideoValidationResult.class;
            case 17:
                return RequestError.class;
            case 18:
                return AdvertiserReporter.class;
            case 19:
                return InstallReporter.class;
            case 20:
                return RewardedActionReporter.class;
            case 21:
                return VirtualCurrencyResponse.class;
            case 22:
                return OnVideoCachedListener.class;
            case 23:
                return Offer.class;
            case 24:
                return MediationListenerWrapper.class;
            case 25:
                return RequestCallbackWrapper.class;
            case 26:
                return AdRequestCallbackWrapper.class;
            case 27:
                return VirtualCurrencyCallbackWrapper.class;
            // Covers -1 and any index with no entry, so an unknown name yields null instead of an
            // exception.
            default:
                return null;
        }
    }

    /**
     * Builds a map from decoded function names to handlers. Each handler casts the first parameter
     * to the SDK type it expects and delegates to one static helper below. Read and parse helpers
     * return a plain value, while wrap helpers return a wrapper object that carries the
     * script-side callback.
     */
    @Override
    protected final Map<String, Handler2> getFunctions() {
        Map<String, Handler2> map = new HashMap<>();
        int zero = 0;
        // Captured so the anonymous handlers can hand this instance to the wrap helpers, which
        // create inner wrappers bound to it.
        FyberBridge bridge = this;
        // The key slices sit end to end in charTable: 549 + 11 = 560, 560 + 14 = 574, 574 + 8 =
        // 582, and so on, up to 789 + 37 = 826. parseAdFormat's slices then start at 826.
        map.put(decode(549, 11, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> params, JsCallback2 callback) {
                // The parameter list needs at least one element. get(0) on an empty list throws
                // IndexOutOfBoundsException, and an element of the wrong type fails the cast with
                // ClassCastException; the same holds for every handler in this map.
                return FyberBridge.readAdFormat((Ad) params.get(0));
            }
        });
        map.put(decode(560, 14, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> params, JsCallback2 callback) {
                return FyberBridge.readPlacementId((Ad) params.get(0));
            }
        });
        map.put(decode(574, 8, '\uc44e').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> params, JsCallback2 callback) {
                return FyberBridge.readCanStart((Ad) params.get(0));
            }
        });
        map.put(decode(582, 15, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> params, JsCallback2 callback) {
                // Parse handlers take a String and return an enum constant, or null for an
                // unrecognised name. A null string fails in the parser's hashCode call with
                // NullPointerException.
                return FyberBridge.parseAdFormat((String) params.get(0));
            }
        });
        map.put(decode(597, 20, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> params, JsCallback2 callback) {
                return FyberBridge.parseVideoEvent((String) params.get(0));
            }
        });
        map.put(decode(617, 31, '\ud150').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> params, JsCallback2 callback) {
                return FyberBridge.parseValidationResult((String) params.get(0));
            }
        });
        map.put(decode(648, 19, '\ua86b').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> params, JsCallback2 callback) {
                return FyberBridge.parseRequestError((String) params.get(0));
            }
        });
        map.put(decode(667, 15, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> params, JsCallback2 callback) {
                // Currency handlers read one field of a VirtualCurrencyResponse. The double from
                // readDeltaOfCoins is boxed to Double by the Object return type.
                return FyberBridge.readDeltaOfCoins((VirtualCurrencyResponse) params.get(0));
            }
        });
        map.put(decode(682, 13, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> params, JsCallback2 callback) {
                return FyberBridge.readCurrencyId((VirtualCurrencyResponse) params.get(0));
            }
        });
        map.put(decode(695, 15, '\ua80c').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> params, JsCallback2 callback) {
                return FyberBridge.readCurrencyName((VirtualCurrencyResponse) params.get(0));
            }
        });
        map.put(decode(710, 23, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> params, JsCallback2 callback) {
                // Wrap handlers also pass the script-side callback, so the wrapper can report each
                // SDK event back through dispatchEvent. The object returned implements the
                // matching SDK interface and stands in for the native callback.
                return FyberBridge.wrapRequestCallback(bridge, (RequestCallback) params.get(0), callback);
            }
        });
        map.put(decode(733, 25, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> params, JsCallback2 callback) {
                return FyberBridge.wrapAdRequestCallback(bridge, (AdRequestCallback) params.get(0), callback);
            }
        });
        map.put(decode(758, 31, '\u3762').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> params, JsCallback2 callback) {
                return FyberBridge.wrapVirtualCurrencyCallback(bridge, (VirtualCurrencyCallback) params.get(0), callback);
            }
        });
        map.put(decode(789, 37, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> params, JsCallback2 callback) {
                return FyberBridge.wrapMediationListener(bridge, (MediationUserActivityListener) params.get(0), callback);
            }
        });
        int step = lastIndex + 121;
        nextIndex = step % 128;
        if ((step % 2 == 0 ? 1 : zero) != 0) {
            try {
                int length = ((Object[]) null).length;
                return map;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        // Each call builds and returns a new HashMap, so changes a caller makes to one result do
        // not reach later calls.
        return map;
    }

    /**
     * Returns the SDK's RELEASE_VERSION_STRING constant. The counter updates around the read do
     * not alter the value on the normal return path.
     */
    @Override
    public final String getSdkVersion() {
        int step = lastIndex + 115;
        nextIndex = step % 128;
        int parity = step % 2;
        String version = Fyber.RELEASE_VERSION_STRING;
        int nextStep = lastIndex + 121;
        nextIndex = nextStep % 128;
        if ((nextStep % 2 == 0 ? 11 : 86) != 86) {
            try {
                int length = ((Object[]) null).length;
                return version;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return version;
    }

    /**
     * Returns ad.getAdFormat() as it is. A null ad fails with NullPointerException, and the
     * counter updates before and after do not touch the result.
     */
    static AdFormat readAdFormat(Ad ad) {
        int step = lastIndex + 71;
        nextIndex = step % 128;
        int parity = step % 2;
        AdFormat adFormat = ad.getAdFormat();
        int nextStep = lastIndex + 61;
        nextIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return adFormat;
    }

    /**
     * Returns ad.getPlacementId() unchanged. The counter arithmetic that follows only rewrites
     * lastIndex and nextIndex.
     */
    static String readPlacementId(Ad ad) {
        int step = lastIndex + 67;
        nextIndex = step % 128;
        int parity = step % 2;
        String placementId = ad.getPlacementId();
        int nextStep = nextIndex + 29;
        lastIndex = nextStep % 128;
        if ((nextStep % 2 != 0 ? 91 : 35) != 35) {
            try {
                int quotient = 33 / 0;
                return placementId;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return placementId;
    }

    /**
     * Returns ad.canStart(). The boolean is boxed to Boolean when the handler hands it back as an
     * Object.
     */
    static boolean readCanStart(Ad ad) {
        int step = lastIndex + 123;
        nextIndex = step % 128;
        boolean canStart;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            canStart = ad.canStart();
            try {
                ((FyberBridge) null).superHashCode();
            } catch (Throwable thrown) {
                throw thrown;
            }
        } else {
            canStart = ad.canStart();
        }
        int nextStep = nextIndex + 83;
        lastIndex = nextStep % 128;
        int parity = nextStep % 2;
        return canStart;
    }

    /**
     * Turns a format name into an AdFormat constant, using the same hash-then-equals scheme as
     * findClass. caseIndex starts at -1 and each case assigns it only on a confirmed match. Any
     * miss, including a hash match with different text, therefore returns null.
     */
    static Enum parseAdFormat(String name) {
        int caseIndex = -1;
        int hashCode = name.hashCode();
        int one = 1;
        int zero = 0;
        switch (hashCode) {
            case -1985425064:
                if (name.equals(decode(892, 16, '\0').intern())) {
                    caseIndex = 3;
                }
                break;
            case -1366515842:
                if (name.equals(decode(908, 17, '\u3afb').intern())) {
                    int step = lastIndex + 107;
                    nextIndex = step % 128;
                    if ((step % 2 != 0 ? 1 : zero) != 1) {
                        caseIndex = 3;
                        break;
                    }
                    caseIndex = 4;
                }
                break;
            case -987206890:
                {
                    // 28 marks a match. Any other value breaks at once with caseIndex still -1.
                    if ((name.equals(decode(846, 24, '\ucca6').intern()) ? 28 : 41) != 28) {
                        break;
                    }
                    int step = lastIndex + 53;
                    nextIndex = step % 128;
                    int parity = step % 2;
                    caseIndex = 1;
                    break;
                }
            case 684612696:
                // Negated test: a match gives one, so a non-zero result means the name matched.
                // That selects 2, INTERSTITIAL, after a lastIndex update.
                if ((!name.equals(decode(870, 22, '\uc3d9').intern()) ? 0 : one) != 0) {
                    int step = nextIndex + 103;
                    lastIndex = step % 128;
                    int parity = step % 2;
                    caseIndex = 2;
                }
                break;
            case 1152290329:
                // A match gives 0 and skips the break, so caseIndex becomes 0 and OFFER_WALL is
                // returned. A miss breaks with -1.
                if ((name.equals(decode(826, 20, '\0').intern()) ? 0 : one) != 0) {
                    break;
                }
                caseIndex = 0;
                break;
            default:
                break;
        }
        // The return type is Enum rather than AdFormat, which the handler passes on as a plain
        // Object. Default covers -1.
        switch (caseIndex) {
            case 0:
                {
                    AdFormat format = AdFormat.OFFER_WALL;
                    int step = nextIndex + 43;
                    lastIndex = step % 128;
                    int parity = step % 2;
                    return format;
                }
            case 1:
                return AdFormat.REWARDED_VIDEO;
            case 2:
                {
                    AdFormat format = AdFormat.INTERSTITIAL;
                    int step = nextIndex + 113;
                    lastIndex = step % 128;
                    int parity = step % 2;
                    return format;
                }
            case 3:
                return AdFormat.BANNER;
            case 4:
                return AdFormat.UNKNOWN;
            default:
                return null;
        }
    }

    /**
     * Turns a video event name into a TPNVideoEvent. Unlike the other parsers, caseIndex starts at
     * 2, and a miss inside any case sets -1 explicitly, so only a real match keeps a value.
     */
    static Enum parseVideoEvent(String name) {
        int step = lastIndex + 61;
        nextIndex = step % 128;
        int caseIndex = 2;
        int parity = step % 2;
        int hashCode = name.hashCode();
        int mark = 73;
        int one = 1;
        switch (hashCode) {
            case -1637284634:
                if (name.equals(decode(1001, 20, '\u4dbb').intern())) {
                    int caseStep = lastIndex + 43;
                    nextIndex = caseStep % 128;
                    int caseParity = caseStep % 2;
                    caseIndex = 4;
                    break;
                }
                caseIndex = -1;
                break;
            case -1396968395:
                if (name.equals(decode(983, 18, '\0').intern())) {
                    int caseStep = lastIndex + 73;
                    nextIndex = caseStep % 128;
                    if (caseStep % 2 == 0) {
                        caseIndex = 5;
                        break;
                    }
                    caseIndex = 3;
                    break;
                }
                caseIndex = -1;
                break;
            case 71647483:
                // A match breaks without assigning, so the initial 2 stands and Finished is
                // returned. The counter update here changes only nextIndex.
                if (name.equals(decode(963, 20, '\uec37').intern())) {
                    int caseStep = lastIndex + 37;
                    nextIndex = caseStep % 128;
                    int caseParity = caseStep % 2;
                    break;
                }
                caseIndex = -1;
                break;
            case 954188344:
                // Negated test: a match gives one, so non-zero means the name matched, selecting
                // AdapterNotIntegrated.
                if ((!name.equals(decode(1040, 34, '\uccf3').intern()) ? 0 : one) != 0) {
                    caseIndex = 6;
                    break;
                }
                caseIndex = -1;
                break;
            case 1174898360:
                if (name.equals(decode(925, 19, '\u7da2').intern())) {
                    int caseStep = lastIndex + 11;
                    nextIndex = caseStep % 128;
                    if ((caseStep % 2 == 0 ? 82 : mark) != 82) {
                        caseIndex = 0;
                        break;
                    }
                    caseIndex = 1;
                    break;
                }
                caseIndex = -1;
                break;
            case 1758172056:
                if (name.equals(decode(1021, 19, '\u54f1').intern())) {
                    int caseStep = lastIndex + 7;
                    nextIndex = caseStep % 128;
                    int caseParity = caseStep % 2;
                    // Both this case and one branch of the 983-offset case lead to index 5,
                    // Timeout.
                    caseIndex = 5;
                    break;
                }
                caseIndex = -1;
                break;
            case 1877305862:
                if (name.equals(decode(944, 19, '\0').intern())) {
                    caseIndex = 1;
                    break;
                }
                caseIndex = -1;
                break;
            // Default also overwrites the initial 2, so a hash with no case returns null and not
            // Finished.
            default:
                caseIndex = -1;
                break;
        }
        switch (caseIndex) {
            case 0:
                return TPNVideoEvent.Started;
            case 1:
                return TPNVideoEvent.Aborted;
            case 2:
                return TPNVideoEvent.Finished;
            case 3:
                return TPNVideoEvent.Closed;
            case 4:
                return TPNVideoEvent.NoVideo;
            case 5:
                return TPNVideoEvent.Timeout;
            case 6:
                return TPNVideoEvent.AdapterNotIntegrated;
            default:
                return null;
        }
    }

    /**
     * Turns a validation result name into a TPNVideoValidationResult. caseIndex starts at -1, and
     * the cases set it only on a match, so misses break with -1 and return null.
     */
    static Enum parseValidationResult(String name) {
        int caseIndex = -1;
        int hashCode = name.hashCode();
        int one = 1;
        switch (hashCode) {
            case -1220005528:
                {
                    // 19 marks a match. Otherwise the block breaks early with caseIndex still -1.
                    if ((name.equals(decode(1254, 29, '\0').intern()) ? 19 : 70) != 19) {
                        break;
                    }
                    int step = nextIndex + 47;
                    lastIndex = step % 128;
                    int parity = step % 2;
                    caseIndex = 5;
                    break;
                }
            case -1110132745:
                if (name.equals(decode(1183, 37, '\0').intern())) {
                    caseIndex = 3;
                }
                break;
            case -655102755:
                if ((name.equals(decode(1120, 32, '\u0f75').intern()) ? 92 : 16) != 16) {
                    caseIndex = 1;
                }
                break;
            case -377623057:
                if (name.equals(decode(1074, 46, '\0').intern())) {
                    caseIndex = 0;
                }
                break;
            case -287423645:
                // This is the only case that reaches index 6, Success.
                if (name.equals(decode(1283, 31, '\0').intern())) {
                    caseIndex = 6;
                }
                break;
            case 265834689:
                if (name.equals(decode(1152, 31, '\u96cc').intern())) {
                    int step = lastIndex + 1;
                    nextIndex = step % 128;
                    int parity = step % 2;
                    caseIndex = 2;
                }
                break;
            case 1751068998:
                if ((name.equals(decode(1220, 34, '\0').intern()) ? 1 : 0) != 0) {
                    int step = lastIndex + 125;
                    nextIndex = step % 128;
                    if ((step % 2 != 0 ? 0 : one) != 0) {
                        caseIndex = 5;
                        break;
                    }
                    caseIndex = 4;
                }
                break;
            default:
                break;
        }
        switch (caseIndex) {
            case 0:
                return TPNVideoValidationResult.AdapterNotIntegrated;
            case 1:
                return TPNVideoValidationResult.NoVideoAvailable;
            case 2:
                return TPNVideoValidationResult.Timeout;
            case 3:
                {
                    // The NetworkError constant is fixed before the counter update, so the update
                    // cannot change which constant this case returns.
                    TPNVideoValidationResult result = TPNVideoValidationResult.NetworkError;
                    int step = lastIndex + 19;
                    nextIndex = step % 128;
                    if (step % 2 == 0) {
                        try {
                            int length = ((Object[]) null).length;
                            return result;
                        } catch (Throwable thrown) {
                            throw thrown;
                        }
                    }
                    return result;
                }
            case 4:
                return TPNVideoValidationResult.DiskError;
            case 5:
                return TPNVideoValidationResult.Error;
            case 6:
                return TPNVideoValidationResult.Success;
            default:
                return null;
        }
    }

    /**
     * Turns an error name into a RequestError constant with the same hash-then-equals scheme.
     * caseIndex starts at -1 and is set only on a confirmed match.
     */
    static Enum parseRequestError(String name) {
        int caseIndex = -1;
        int hashCode = name.hashCode();
        int seven = 7;
        int one = 1;
        switch (hashCode) {
            case -2128444862:
                if (name.equals(decode(1547, 34, '\0').intern())) {
                    caseIndex = 7;
                }
                break;
            case -1867337074:
                if (name.equals(decode(1348, 30, '\0').intern())) {
                    caseIndex = 1;
                }
                break;
            case -1678999990:
                // Negated test: a match gives one, selecting 4, MISMATCH_CALLBACK_TYPE.
                if ((!name.equals(decode(1434, 36, '\u8535').intern()) ? 0 : one) != 0) {
                    int step = nextIndex + 67;
                    lastIndex = step % 128;
                    int parity = step % 2;
                    caseIndex = 4;
                }
                break;
            case -1295214583:
                if (name.equals(decode(1405, 29, '\0').intern())) {
                    // Both counter updates write lastIndex and neither changes nextIndex, so only
                    // the second survives. With nextIndex at 1, lastIndex ends at 114 rather than
                    // 10. caseIndex 3 selects SDK_NOT_STARTED.
                    int step = nextIndex + 9;
                    lastIndex = step % 128;
                    int parity = step % 2;
                    caseIndex = 3;
                    int nextStep = nextIndex + 113;
                    lastIndex = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
                break;
            case -831771059:
                if (name.equals(decode(1506, 41, '\0').intern())) {
                    caseIndex = 6;
                }
                break;
            case -497103456:
                // Inverted test: a match gives 0 and skips the break, so caseIndex becomes 0,
                // DEVICE_NOT_SUPPORTED.
                if ((name.equals(decode(1314, 34, '\0').intern()) ? 0 : one) != 0) {
                    break;
                }
                caseIndex = 0;
                break;
            case -355081812:
                if (name.equals(decode(1378, 27, '\0').intern())) {
                    caseIndex = 2;
                }
                break;
            case 199389130:
                if (name.equals(decode(1470, 36, '\u71eb').intern())) {
                    int step = nextIndex + 119;
                    lastIndex = step % 128;
                    if ((step % 2 != 0 ? 85 : seven) == 85) {
                        caseIndex = 2;
                        break;
                    }
                    caseIndex = 5;
                }
                break;
            case 653067361:
                if (name.equals(decode(1581, 35, '\ue4a3').intern())) {
                    int step = lastIndex + 21;
                    nextIndex = step % 128;
                    caseIndex = step % 2 == 0 ? 125 : 8;
                }
                break;
            default:
                break;
        }
        // Cases 2 and 4 run a counter update before returning. The constant each case returns is
        // fixed by caseIndex alone.
        switch (caseIndex) {
            case 0:
                return RequestError.DEVICE_NOT_SUPPORTED;
            case 1:
                return RequestError.CONNECTION_ERROR;
            case 2:
                {
                    RequestError error = RequestError.UNKNOWN_ERROR;
                    int step = lastIndex + 99;
                    nextIndex = step % 128;
                    int parity = step % 2;
                    return error;
                }
            case 3:
                return RequestError.SDK_NOT_STARTED;
            case 4:
                {
                    RequestError error = RequestError.MISMATCH_CALLBACK_TYPE;
                    int step = nextIndex + 13;
                    lastIndex = step % 128;
                    int parity = step % 2;
                    return error;
                }
            case 5:
                return RequestError.NULL_CONTEXT_REFERENCE;
            case 6:
                return RequestError.SECURITY_TOKEN_NOT_PROVIDED;
            case 7:
                return RequestError.ERROR_REQUESTING_ADS;
            case 8:
                return RequestError.UNABLE_TO_REQUEST_ADS;
            default:
                return null;
        }
    }

    /**
     * Returns response.getDeltaOfCoins() as a double. A null response fails with
     * NullPointerException.
     */
    static double readDeltaOfCoins(VirtualCurrencyResponse response) {
        int step = nextIndex + 89;
        lastIndex = step % 128;
        int parity = step % 2;
        double deltaOfCoins = response.getDeltaOfCoins();
        int nextStep = nextIndex + 61;
        lastIndex = nextStep % 128;
        if ((nextStep % 2 != 0 ? 14 : 95) != 95) {
            try {
                int quotient = 95 / 0;
                return deltaOfCoins;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return deltaOfCoins;
    }

    /**
     * Returns the currency id read from the response. The counter steps around it only rewrite
     * lastIndex and nextIndex.
     */
    static String readCurrencyId(VirtualCurrencyResponse response) {
        int step = nextIndex + 81;
        lastIndex = step % 128;
        String currencyId;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            currencyId = response.getCurrencyId();
            try {
                int quotient = 70 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        } else {
            currencyId = response.getCurrencyId();
        }
        int nextStep = lastIndex + 73;
        nextIndex = nextStep % 128;
        int parity = nextStep % 2;
        return currencyId;
    }

    /**
     * Returns the currency name read from the response. On the normal path the value comes
     * straight from getCurrencyName.
     */
    static String readCurrencyName(VirtualCurrencyResponse response) {
        int step = nextIndex + 117;
        lastIndex = step % 128;
        String currencyName;
        if ((step % 2 != 0 ? 15 : 83) != 15) {
            currencyName = response.getCurrencyName();
        } else {
            currencyName = response.getCurrencyName();
            try {
                ((FyberBridge) null).superHashCode();
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        int nextStep = nextIndex + 81;
        lastIndex = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
            try {
                ((FyberBridge) null).superHashCode();
                return currencyName;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return currencyName;
    }

    /**
     * The qualified new binds the wrapper to bridge, so its outer field calls that bridge's
     * dispatchEvent. The native callback may be null; the wrapper then only reports events to
     * script code.
     */
    static Object wrapRequestCallback(FyberBridge bridge, RequestCallback callback, JsCallback2 jsCallback) {
        RequestCallbackWrapper wrapper = bridge.new RequestCallbackWrapper(callback, jsCallback);
        int step = nextIndex + 57;
        lastIndex = step % 128;
        if ((step % 2 != 0 ? 96 : 46) != 46) {
            try {
                ((FyberBridge) null).superHashCode();
                return wrapper;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return wrapper;
    }

    /**
     * Same pattern as wrapRequestCallback, for ad request callbacks that receive an Ad object.
     */
    static Object wrapAdRequestCallback(FyberBridge bridge, AdRequestCallback callback, JsCallback2 jsCallback) {
        AdRequestCallbackWrapper wrapper = bridge.new AdRequestCallbackWrapper(callback, jsCallback);
        int step = nextIndex + 93;
        lastIndex = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    /**
     * Same pattern for virtual currency callbacks. The wrapper forwards success, error and request
     * error events.
     */
    static Object wrapVirtualCurrencyCallback(FyberBridge bridge, VirtualCurrencyCallback callback, JsCallback2 jsCallback) {
        VirtualCurrencyCallbackWrapper wrapper = bridge.new VirtualCurrencyCallbackWrapper(callback, jsCallback);
        int step = nextIndex + 15;
        lastIndex = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    /**
     * Same pattern for mediation user activity listeners. The wrapper reports back presses and
     * user-left events.
     */
    static Object wrapMediationListener(FyberBridge bridge, MediationUserActivityListener listener, JsCallback2 jsCallback) {
        MediationListenerWrapper wrapper = bridge.new MediationListenerWrapper(listener, jsCallback);
        int step = lastIndex + 37;
        nextIndex = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    // Decodes an entry of the static character table.
    private static String decode(int offset, int length, char key) {
        // Builds a string of length chars from the slice of charTable that starts at offset. On
        // the loop path that reads charTable[offset + index], each char is the low 16 bits of that
        // table char XORed with index * xorKey and with key. The counters update once per call and
        // once per character.
        int step = nextIndex + 115;
        lastIndex = step % 128;
        char[] chars;
        int index;
        if (step % 2 != 0) {
            chars = new char[length];
            index = 1;
        } else {
            chars = new char[length];
            index = 0;
        }
        // Runs until index reaches length. A length of 0 returns an empty string, and a negative
        // length fails earlier when the array is allocated.
        while ((index < length ? 0 : 1) == 0) {
            int loopStep = lastIndex + 37;
            nextIndex = loopStep % 128;
            if ((loopStep % 2 == 0 ? 1 : 0) != 0) {
                chars[index] = (char) (int) ((charTable[offset % index] + index * xorKey) * key);
                index += 109;
                continue;
            }
            // The XOR happens in long arithmetic, and the casts keep only the low 16 bits. At
            // index 0 the product is 0, so the first char is the table char XORed with key alone;
            // from index 1 onward, bits of xorKey scaled by the position enter the mix.
            chars[index] = (char) (int) (charTable[offset + index] ^ index * xorKey ^ key);
            index++;
        }
        return new String(chars);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown unchanged. T is
        // inferred as an unchecked type at the call site, so no throws clause is required. The
        // RuntimeException return type exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Stands in for a MediationUserActivityListener. It reports back presses and user-left events
     * to script code through the bridge, then forwards them to the wrapped listener when one is
     * set. It has its own decoder for event labels.
     */
    class MediationListenerWrapper implements MediationUserActivityListener, ListenerSource {
        /**
         * These static counters shadow the outer class's fields of the same names, so updates
         * inside this wrapper never touch the bridge's counters.
         */
        private static int nextIndex = 1;
        private static int lastIndex;
        /**
         * Delta tables read by decodeString. It uses byteTable whenever byteTable is not null and
         * falls back to shortTable only otherwise.
         */
        private static short[] shortTable;
        private static byte[] byteTable = {};
        /**
         * decodeString adds xorSeed to charSeed to form the first character, adds decodeOffset to
         * lengthCode to form the length, and adds stringSeed to selector to form a table index.
         */
        private static int xorSeed = 175289912;
        private static int decodeOffset = 28;
        private static int stringSeed = 1741018937;
        /**
         * Explicit handle on the enclosing bridge, used to call dispatchEvent on it.
         */
        private FyberBridge outer = FyberBridge.this;
        /**
         * May be null. Each callback checks it before forwarding, so a wrapper with no native
         * listener still reports to script code.
         */
        private MediationUserActivityListener listener;
        private JsCallback2 jsCallback;

        public MediationListenerWrapper(MediationUserActivityListener listener, JsCallback2 jsCallback) {
            this.listener = listener;
            this.jsCallback = jsCallback;
        }

        @Override
        public boolean notifyOnBackPressed() {
            // Reports the back press to script code before the native listener is consulted. With
            // no listener it returns false; otherwise the result is the listener's own answer.
            outer.dispatchEvent(this, jsCallback, decodeString(-1741018937, (short) 0, (byte) 0, 21, -175289835).intern());
            if ((listener != null ? 0 : 1) != 0) {
                int step = lastIndex + 63;
                nextIndex = step % 128;
                int parity = step % 2;
                return false;
            }
            int step = lastIndex + 21;
            nextIndex = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                boolean handled = listener.notifyOnBackPressed();
                try {
                    int quotient = 37 / 0;
                    return handled;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            // The native listener's result is returned unchanged, so script code observes the
            // event but cannot alter the answer here.
            return listener.notifyOnBackPressed();
        }

        @Override
        public void notifyOnUserLeft() {
            // Reports that the user left, then forwards to the native listener only when one is
            // set. Nothing is returned either way.
            outer.dispatchEvent(this, jsCallback, decodeString(-1741018889, (short) 0, (byte) 0, 18, -175289835).intern());
            if ((listener == null ? 1 : 0) != 1) {
                int step = lastIndex + 67;
                nextIndex = step % 128;
                int parity = step % 2;
                listener.notifyOnUserLeft();
            }
            int step = lastIndex + 97;
            nextIndex = step % 128;
            int parity = step % 2;
        }

        /**
         * Returns the wrapped native listener, or null when none was given, as the ListenerSource
         * contract requires.
         */
        @Override
        public final Object getListener() {
            int step = nextIndex + 75;
            lastIndex = step % 128;
            MediationUserActivityListener current;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                current = listener;
            } else {
                current = listener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            int nextStep = nextIndex + 23;
            lastIndex = nextStep % 128;
            int parity = nextStep % 2;
            return current;
        }

        /**
         * Rebuilds an event label from a seed and a run of deltas. The first character is charSeed
         * + xorSeed, and each later character adds the next table entry, read backwards, to the
         * previous one. For the two calls here the lengths are 21 + 28 = 49 and 18 + 28 = 46
         * characters.
         */
        private static String decodeString(int selector, short shift, byte mask, int lengthCode, int charSeed) {
            StringBuilder builder = new StringBuilder();
            int count = lengthCode + decodeOffset;
            int escaped;
            // A length of exactly -1 is the escape case. The real length is then read from the
            // table entry at stringSeed + selector, and the start position moves up by one.
            if (count == -1) {
                escaped = 1;
            } else {
                escaped = 0;
            }
            if ((escaped != 0 ? 1 : 0) != 0) {
                if ((byteTable != null ? 8 : 49) != 8) {
                    // The table value plus decodeOffset is narrowed through short or byte. A byte
                    // sum above 127 therefore wraps negative, and a length of 0 or less yields an
                    // empty string.
                    count = (short) (shortTable[stringSeed + selector] + decodeOffset);
                } else {
                    count = (byte) (byteTable[stringSeed + selector] + decodeOffset);
                }
            }
            if (count > 0) {
                int step = lastIndex + 63;
                nextIndex = step % 128;
                int parity = step % 2;
                // For the back-press label, selector + stringSeed is 0, so position = 0 + 49 - 2 +
                // 0 = 47. The loop then reads indices 47 down to 0, 48 entries for the 48
                // characters after the first.
                int position = selector + count - 2 + stringSeed + (escaped != 0 ? 1 : 0);
                // The seed sum is narrowed to 16 bits to give the first character.
                char current = (char) (charSeed + xorSeed);
                builder.append(current);
                for (int n = 1; n < count; n++) {
                    int loopStep = lastIndex + 123;
                    nextIndex = loopStep % 128;
                    int loopParity = loopStep % 2;
                    int next;
                    if ((byteTable != null ? 1 : 0) != 1) {
                        short[] shorts = shortTable;
                        next = position - 1;
                        // Each entry is a delta: it is widened, offset by shift, XORed with mask
                        // and added to the running char, wrapping modulo 65536. Both calls here
                        // pass shift 0 and mask 0, so the raw entry is the delta.
                        current += (short) (shorts[position] + shift) ^ mask;
                    } else {
                        byte[] bytes = byteTable;
                        next = position - 1;
                        current += (byte) (bytes[position] + shift) ^ mask;
                    }
                    position = next;
                    builder.append(current);
                }
            }
            // The builder holds count characters, or none when count was not positive.
            String result = builder.toString();
            int endStep = nextIndex + 111;
            lastIndex = endStep % 128;
            if (endStep % 2 != 0) {
                try {
                    int quotient = 14 / 0;
                    return result;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return result;
        }
    }

    /**
     * Stands in for a VirtualCurrencyCallback. It reports request errors, error responses and
     * successful responses to script code, passing the SDK object as the event argument. It then
     * forwards the same object to the wrapped callback when one is set.
     */
    class VirtualCurrencyCallbackWrapper implements VirtualCurrencyCallback, ListenerSource {
        private static int nextIndex = 1;
        private static int lastIndex;
        /**
         * Separate from the outer class's charTable. This wrapper's decodeString copies its
         * characters from here.
         */
        private static char[] charTable = {};
        private FyberBridge outer = FyberBridge.this;
        private VirtualCurrencyCallback callback;
        private JsCallback2 jsCallback;

        public VirtualCurrencyCallbackWrapper(VirtualCurrencyCallback callback, JsCallback2 jsCallback) {
            this.callback = callback;
            this.jsCallback = jsCallback;
        }

        @Override
        public void onRequestError(RequestError error) {
            int step = lastIndex + 5;
            nextIndex = step % 128;
            int parity = step % 2;
            int zero = 0;
            if (parity == 0) {
                FyberBridge bridge = outer;
                JsCallback2 context = jsCallback;
                String event = decodeString(false, new int[]{},
                        "")
                        .intern();
                Object[] args = new Object[1];
                args[1] = error;
                bridge.dispatchEvent(this, context, event, args);
                if ((callback == null ? 1 : zero) != 1) {
                    callback.onRequestError(error);
                }
            } else {
                // On this path the error is dispatched as the single event argument, and the
                // native callback, when set, receives the same error afterwards.
                outer.dispatchEvent(this, jsCallback,
                        decodeString(true, new int[]{},
                        "")
                        .intern(), error);
                if ((callback == null ? 1 : zero) == 0) {
                    callback.onRequestError(error);
                }
            }
            int nextStep = nextIndex + 1;
            lastIndex = nextStep % 128;
            if (nextStep % 2 != 0) {
                try {
                    ((VirtualCurrencyCallbackWrapper) null).superHashCode();
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        /**
         * Reports the error response to script code first, then hands it to the native callback
         * when one is set. Both branches below call onError exactly once before anything else.
         */
        @Override
        public void onError(VirtualCurrencyErrorResponse response) {
            int step = nextIndex + 3;
            lastIndex = step % 128;
            int parity = step % 2;
            outer.dispatchEvent(this, jsCallback,
                    decodeString(true, new int[]{},
                    "")
                    .intern(), response);
            if ((callback != null ? 1 : 0) == 1) {
                int nextStep = lastIndex + 103;
                nextIndex = nextStep % 128;
                if ((nextStep % 2 == 0 ? 47 : 97) != 47) {
                    callback.onError(response);
                } else {
                    callback.onError(response);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
        }

        /**
         * Reports the successful currency response to script code, then forwards it to the native
         * callback when one is set. No value is returned.
         */
        @Override
        public void onSuccess(VirtualCurrencyResponse response) {
            outer.dispatchEvent(this, jsCallback,
                    decodeString(false, new int[]{},
                    "")
                    .intern(), response);
            if ((callback == null ? 1 : 0) != 1) {
                int step = lastIndex + 115;
                nextIndex = step % 128;
                int parity = step % 2;
                callback.onSuccess(response);
                int nextStep = nextIndex + 45;
                lastIndex = nextStep % 128;
                if (nextStep % 2 != 0) {}
            }
        }

        /**
         * Returns the wrapped native callback, or null when none was given.
         */
        @Override
        public final Object getListener() {
            int step = lastIndex + 45;
            nextIndex = step % 128;
            VirtualCurrencyCallback current;
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                current = callback;
            } else {
                current = callback;
                try {
                    ((VirtualCurrencyCallbackWrapper) null).superHashCode();
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            int nextStep = lastIndex + 47;
            nextIndex = nextStep % 128;
            int parity = nextStep % 2;
            return current;
        }

        /**
         * Rebuilds a string from a slice of charTable. params holds start, count, shift and
         * rotation, in that order. The characters are copied, optionally undone as a running
         * difference guided by flagText, rotated left by rotation, optionally reversed, and
         * finally lowered by shift.
         */
        private static String decodeString(boolean reverse, int[] params, String flagText) {
            Object flagSource = flagText;
            int step = lastIndex + 51;
            nextIndex = step % 128;
            int marker = step % 2 == 0 ? 84 : 67;
            int index = 0;
            if (marker != 84) {
                if (flagText != null) {
                    // ISO-8859-1 maps each char to one byte, so flagText gives one flag per
                    // character. A null flagText skips the difference step entirely.
                    flagSource = flagText.getBytes(Charset.forName("ISO-8859-1"));
                }
            } else {
                int isNull;
                try {
                    int length = ((Object[]) null).length;
                    isNull = flagText != null ? 0 : 1;
                } catch (Throwable thrown) {
                    throw thrown;
                }
                if (isNull != 1) {
                    flagSource = flagText.getBytes(Charset.forName("ISO-8859-1"));
                }
            }
            byte[] flags = (byte[]) flagSource;
            // The array must hold at least four values. start and count must also fit inside
            // charTable, or arraycopy throws IndexOutOfBoundsException.
            int start = params[0];
            int count = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = VirtualCurrencyCallbackWrapper.charTable;
            char[] chars = new char[count];
            System.arraycopy(table, start, chars, 0, count);
            char[] decoded;
            if (flags != null) {
                decoded = new char[count];
                char previous = '\0';
                for (int n = 0; n < count; n++) {
                    if (flags[n] == 1) {
                        int loopStep = nextIndex + 21;
                        lastIndex = loopStep % 128;
                        int loopParity = loopStep % 2;
                        // Each output is twice the stored char, plus one when its flag is 1, minus
                        // the previous output. For stored chars 3 and 5 with flags 1 and 0: 3*2 +
                        // 1 - 0 = 7, then 5*2 - 7 = 3.
                        decoded[n] = (char) ((chars[n] << 1) + 1 - previous);
                        int nextLoopStep = nextIndex + 81;
                        lastIndex = nextLoopStep % 128;
                        int nextLoopParity = nextLoopStep % 2;
                    } else {
                        decoded[n] = (char) ((chars[n] << 1) - previous);
                    }
                    previous = decoded[n];
                }
            } else {
                decoded = chars;
            }
            // Moves the first rotation characters to the end. For count 5 and rotation 2,
            // positions 0,1,2,3,4 come out as 2,3,4,0,1. A copy is taken first so the two
            // arraycopy calls do not read what they overwrite.
            if (rotation > 0) {
                char[] copy = new char[count];
                System.arraycopy(decoded, 0, copy, 0, count);
                int tail = count - rotation;
                System.arraycopy(copy, 0, decoded, tail, rotation);
                System.arraycopy(copy, rotation, decoded, 0, tail);
            }
            char[] result;
            // Reverses the whole run into a new array. decoded itself is left in its rotated
            // order.
            if (reverse) {
                result = new char[count];
                for (int n = 0; n < count; n++) {
                    int loopStep = nextIndex + 7;
                    lastIndex = loopStep % 128;
                    int loopParity = loopStep % 2;
                    result[n] = decoded[count - n - 1];
                }
            } else {
                result = decoded;
            }
            // Subtracts params[2], the same value as shift, from every character starting at index
            // 0. A shift of zero or less leaves the characters unchanged.
            if (shift > 0) {
                int shiftStep = nextIndex + 11;
                lastIndex = shiftStep % 128;
                int shiftParity = shiftStep % 2;
                for (; index < count; index++) {
                    result[index] -= params[2];
                }
            }
            return new String(result);
        }

        /**
         * Calls Object's hashCode for this instance, because the wrapper extends nothing else.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Stands in for an AdRequestCallback. It reports ad availability, unavailability and request
     * errors to script code with the SDK argument attached, then forwards each to the wrapped
     * callback when one is set.
     */
    class AdRequestCallbackWrapper implements AdRequestCallback, ListenerSource {
        private static int nextIndex = 1;
        private static int lastIndex;
        private static char[] charTable = {};
        /**
         * Used only by this wrapper's decodeString, separate from the outer xorKey.
         */
        private static long xorKey = -1920525105947875704L;
        private FyberBridge outer = FyberBridge.this;
        private AdRequestCallback callback;
        private JsCallback2 jsCallback;

        public AdRequestCallbackWrapper(AdRequestCallback callback, JsCallback2 jsCallback) {
            this.callback = callback;
            this.jsCallback = jsCallback;
        }

        @Override
        public void onAdAvailable(Ad ad) {
            // The available Ad is dispatched first, then passed to the native callback if there is
            // one. The three labels in this class use the slices 0+31, 31+34 and 65+32, laid end
            // to end.
            outer.dispatchEvent(this, jsCallback, decodeString(0, 31, '\u2d8c').intern(), ad);
            if ((callback != null ? 1 : 0) != 0) {
                int step = nextIndex + 119;
                lastIndex = step % 128;
                if ((step % 2 != 0 ? 96 : 76) != 96) {
                    callback.onAdAvailable(ad);
                } else {
                    callback.onAdAvailable(ad);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
            int step = nextIndex + 81;
            lastIndex = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int quotient = 31 / 0;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        /**
         * Reports which AdFormat had no ad, then forwards the format to the native callback when
         * one is set.
         */
        @Override
        public void onAdNotAvailable(AdFormat adFormat) {
            int step = lastIndex + 27;
            nextIndex = step % 128;
            int parity = step % 2;
            outer.dispatchEvent(this, jsCallback, decodeString(31, 34, '\0').intern(), adFormat);
            if ((callback == null ? 0 : 1) != 0) {
                callback.onAdNotAvailable(adFormat);
            }
            int nextStep = nextIndex + 45;
            lastIndex = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        /**
         * Reports the request error, then forwards it to the native callback when one is set. A
         * counter update runs only on the forwarding path.
         */
        @Override
        public void onRequestError(RequestError requestError) {
            int step = lastIndex + 33;
            nextIndex = step % 128;
            int parity = step % 2;
            outer.dispatchEvent(this, jsCallback, decodeString(65, 32, '\u4fce').intern(), requestError);
            if ((callback != null ? 71 : 30) != 30) {
                callback.onRequestError(requestError);
                int nextStep = lastIndex + 59;
                nextIndex = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        /**
         * Returns the wrapped native callback, or null when none was given.
         */
        @Override
        public final Object getListener() {
            int step = lastIndex + 19;
            nextIndex = step % 128;
            int parity = step % 2;
            AdRequestCallback current = this.callback;
            int nextStep = nextIndex + 117;
            lastIndex = nextStep % 128;
            if ((nextStep % 2 != 0 ? 1 : 0) != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return current;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return current;
        }

        /**
         * Same scheme as the outer decode, over this wrapper's own table and key. On the path that
         * reads charTable[offset + index], each char is the table char XORed with index * xorKey
         * and key, narrowed to 16 bits, and the counters advance once per character.
         */
        private static String decodeString(int offset, int count, char key) {
            int step = nextIndex + 91;
            lastIndex = step % 128;
            char[] chars;
            int index;
            if ((step % 2 != 0 ? 96 : 67) != 96) {
                chars = new char[count];
                index = 0;
            } else {
                chars = new char[count];
                index = 1;
            }
            while ((index < count ? 0 : 1) != 1) {
                int loopStep = lastIndex + 75;
                nextIndex = loopStep % 128;
                if ((loopStep % 2 == 0 ? 32 : 34) != 34) {
                    chars[index] = (char) (int) (charTable[offset >>> index] + (index | xorKey) ^ key);
                } else {
                    // At index 0 the product is 0, so only key changes the first character.
                    chars[index] = (char) (int) (charTable[offset + index] ^ index * xorKey ^ key);
                }
                index++;
                int nextLoopStep = nextIndex + 83;
                lastIndex = nextLoopStep % 128;
                int nextLoopParity = nextLoopStep % 2;
            }
            return new String(chars);
        }
    }

    /**
     * Stands in for a RequestCallback. Here onAdAvailable receives an Intent rather than an Ad.
     * Each event goes to script code first and then to the wrapped callback when one is set.
     */
    class RequestCallbackWrapper implements RequestCallback, ListenerSource {
        private static int nextIndex = 1;
        private static int lastIndex;
        private static short[] shortTable;
        private static byte[] byteTable = {};
        /**
         * Every call in this class passes lengthCode -64, and -64 + 63 is -1. So each label takes
         * the escape path and reads its length from the table.
         */
        private static int xorSeed = -509304444;
        private static int decodeOffset = 63;
        private static int stringSeed = -998078023;
        private FyberBridge outer = FyberBridge.this;
        private RequestCallback callback;
        private JsCallback2 jsCallback;

        public RequestCallbackWrapper(RequestCallback callback, JsCallback2 jsCallback) {
            this.callback = callback;
            this.jsCallback = jsCallback;
        }

        /**
         * Dispatches the Intent to script code, then passes the same Intent to the native callback
         * if present.
         */
        @Override
        public void onAdAvailable(Intent intent) {
            int step = nextIndex + 7;
            lastIndex = step % 128;
            int parity = step % 2;
            // selector + stringSeed is 998078023 - 998078023 = 0, so this label's length comes
            // from table index 0. The other two labels in this class use indices 29 and 61.
            outer.dispatchEvent(this, jsCallback, decodeString(998078023, (short) 81, (byte) 0, -64, 509304526).intern(), intent);
            if ((callback != null ? 88 : 65) == 88) {
                callback.onAdAvailable(intent);
                int nextStep = lastIndex + 33;
                nextIndex = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        @Override
        public void onAdNotAvailable(AdFormat adFormat) {
            int step = nextIndex + 105;
            lastIndex = step % 128;
            int parity = step % 2;
            // Reports the unavailable format, then forwards it. Its label's length sits at table
            // index 998078052 - 998078023 = 29.
            outer.dispatchEvent(this, jsCallback, decodeString(998078052, (short) 12, (byte) 0, -64, 509304526).intern(), adFormat);
            if ((callback != null ? 42 : 91) != 91) {
                callback.onAdNotAvailable(adFormat);
                int nextStep = nextIndex + 117;
                lastIndex = nextStep % 128;
                if (nextStep % 2 != 0) {}
            }
        }

        @Override
        public void onRequestError(RequestError requestError) {
            int step = lastIndex + 73;
            nextIndex = step % 128;
            int parity = step % 2;
            // Reports the request error, then forwards it when a callback is set. Its label's
            // length sits at table index 61.
            outer.dispatchEvent(this, jsCallback, decodeString(998078084, (short) -85, (byte) 0, -64, 509304526).intern(), requestError);
            if ((callback == null ? 0 : 1) != 0) {
                int nextStep = nextIndex + 101;
                lastIndex = nextStep % 128;
                int nextParity = nextStep % 2;
                callback.onRequestError(requestError);
            }
            int endStep = lastIndex + 57;
            nextIndex = endStep % 128;
            int endParity = endStep % 2;
        }

        /**
         * Returns the wrapped native callback, or null when none was given.
         */
        @Override
        public final Object getListener() {
            int step = lastIndex + 81;
            nextIndex = step % 128;
            RequestCallback current;
            if ((step % 2 == 0 ? 46 : 67) != 67) {
                current = callback;
                try {
                    ((RequestCallbackWrapper) null).superHashCode();
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                current = callback;
            }
            return current;
        }

        /**
         * Same delta scheme as MediationListenerWrapper's decoder, with this class's own seeds.
         * The callers here pass non-zero shifts (81, 12 and -85), which are added to every delta
         * before mask is applied.
         */
        private static String decodeString(int selector, short shift, byte mask, int lengthCode, int charSeed) {
            StringBuilder builder = new StringBuilder();
            int count = lengthCode + decodeOffset;
            int escaped;
            if (count == -1) {
                escaped = 1;
            } else {
                escaped = 0;
            }
            if ((escaped != 0 ? 1 : 0) == 1) {
                int step = lastIndex + 99;
                nextIndex = step % 128;
                if (step % 2 == 0) {
                    byte[] bytes = byteTable;
                    try {
                        ((RequestCallbackWrapper) null).superHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                    if (bytes != null) {
                        count = (byte) (byteTable[stringSeed + selector] + decodeOffset);
                    } else {
                        count = (short) (shortTable[stringSeed + selector] + decodeOffset);
                    }
                } else if ((byteTable != null ? 0 : 1) == 0) {
                    // The length is the table entry plus 63, narrowed through byte. An entry whose
                    // sum exceeds 127 wraps negative and produces an empty string.
                    count = (byte) (byteTable[stringSeed + selector] + decodeOffset);
                } else {
                    count = (short) (shortTable[stringSeed + selector] + decodeOffset);
                }
            }
            if (count > 0) {
                // With the escape flag adding one, position works out to (selector + stringSeed) +
                // count - 1. For index 0 the loop reads indices count - 1 down to 1, so the length
                // entry at index 0 is never read as a delta.
                int position = selector + count - 2 + stringSeed + (escaped != 0 ? 1 : 0);
                char current = (char) (charSeed + xorSeed);
                builder.append(current);
                int n = 1;
                // The 60/77 test is simply n < count. The loop appends count - 1 characters after
                // the seed character.
                while ((n < count ? 60 : 77) != 77) {
                    int next;
                    if ((byteTable != null ? 1 : 0) != 1) {
                        short[] shorts = shortTable;
                        next = position - 1;
                        current += (short) (shorts[position] + shift) ^ mask;
                    } else {
                        byte[] bytes = byteTable;
                        next = position - 1;
                        current += (byte) (bytes[position] + shift) ^ mask;
                    }
                    position = next;
                    builder.append(current);
                    n++;
                    int loopStep = lastIndex + 83;
                    nextIndex = loopStep % 128;
                    int loopParity = loopStep % 2;
                }
            }
            return builder.toString();
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Calls Object's hashCode for this bridge instance, because AdapterBase's behaviour is
     * bypassed by calling super directly only when AdapterBase does not override hashCode itself.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}

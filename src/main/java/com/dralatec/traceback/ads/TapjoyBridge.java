/*
 * Connects the Tapjoy SDK to the agent's generic adapter layer. findClass turns a name into a
 * Tapjoy class or into one of the proxy inner classes. getFunctions returns named handlers that
 * either read values from Tapjoy objects or wrap a Tapjoy listener in a proxy bound to a
 * JsCallback2. Each proxy implements the same Tapjoy interface as the object it wraps: a callback
 * first reports a named event and its arguments through the enclosing bridge's dispatchEvent, then
 * passes the call on to the wrapped object when one is set. Event, class and handler names are not
 * literals; each class rebuilds them at run time from its own character data with its own private
 * decode routine.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;

import com.dralatec.traceback.IAgent;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJAdUnit;
import com.tapjoy.TJAdUnitActivity;
import com.tapjoy.TJAdUnitJSBridge;
import com.tapjoy.TJAwardCurrencyListener;
import com.tapjoy.TJContentActivity;
import com.tapjoy.TJCurrency;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJVideoListener;
import com.tapjoy.TJWebView;
import com.tapjoy.Tapjoy;
import com.tapjoy.mraid.listener.MraidViewListener;
import com.tapjoy.mraid.listener.Player;
import com.tapjoy.mraid.util.MraidPlayer;
import com.tapjoy.mraid.view.ActionHandler;
import com.tapjoy.mraid.view.BasicWebView;
import com.tapjoy.mraid.view.Browser;
import com.tapjoy.mraid.view.MraidView;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The inner proxy classes are not static, so every proxy keeps a link to the bridge that made it
 * and reports events through that bridge. This class's overrides give AdapterBase the Tapjoy
 * version, the class lookup and the handler table.
 */
public final class TapjoyBridge extends AdapterBase {

    /**
     * Character table that the bridge-level decode reads. The static initializer fills it once,
     * and after that it is only read, so it must hold every offset plus length that findClass and
     * getFunctions ask for. The last of those calls reads up to index 989.
     */
    private static char[] encodedChars;
    /**
     * Multiplied by the char position inside decode, so the same table char decodes differently at
     * different positions.
     */
    private static long xorKey;

    static {
        // A static initializer may not throw checked exceptions. The try lets the
        // UnsupportedEncodingException that getBytes declares leave as an unchecked failure
        // through sneakyThrow, which stops class loading.
        try {
            // Sized to the exact count copied below. decode does no bounds check of its own, so a
            // request past this size ends in ArrayIndexOutOfBoundsException.
            char[] chars = new char[990];
            // asCharBuffer reads the bytes as big-endian UTF-16 code units, because that is
            // ByteBuffer's default order. get copies exactly 990 of them and throws
            // BufferUnderflowException if the bytes give fewer chars than that.
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 990);
            encodedChars = chars;
            xorKey = 2061367342313382574L;
        } catch (Throwable thrown) {
            // sneakyThrow always throws and never returns. The throw keyword here is there only so
            // the compiler sees the block end abruptly.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Hands both arguments to AdapterBase unchanged. The bridge has no instance fields of its own;
     * its only state is the static table and key.
     */
    public TapjoyBridge(String uuid, IAgent agent) {
        super(uuid, agent);
    }

    @Override
    public final String getSdkVersion() {
        // Reports whatever version string the linked Tapjoy SDK returns, so the value follows the
        // SDK on the classpath.
        return Tapjoy.getVersion();
    }

    /**
     * Switches on hashCode first and then confirms with equals, because two different strings can
     * share a hash. A name whose hash matches a case but whose text differs breaks out and returns
     * null, just like an unknown hash. Several names resolve to the same class: MraidView,
     * Browser, ActionHandler, TJWebView, TJAdUnitActivity and TJContentActivity each appear in two
     * cases. Callers can therefore use either name for those types.
     */
    @Override
    public final Class findClass(String className) {
        switch (className.hashCode()) {
        case -2068051531:
            // decode runs on every lookup, so each call builds a new string. intern only returns
            // the pooled copy, and equals compares content either way.
            if (className.equals(decode(487, 21, '\0').intern())) {
                // Some names resolve to the bridge's own proxy classes rather than to Tapjoy
                // types, so a caller can ask for the wrapper types by name as well.
                return PlacementListenerProxy.class;
            }
            break;
        case -1983375197:
            if (className.equals(decode(403, 15, '\ub72c').intern())) {
                return TJActionRequest.class;
            }
            break;
        case -1982331486:
            if (className.equals(decode(525, 25, '\u8234').intern())) {
                return WebViewListenerProxy.class;
            }
            break;
        case -1901885695:
            if (className.equals(decode(464, 6, '\u3d13').intern())) {
                return Player.class;
            }
            break;
        case -1822800104:
            if (className.equals(decode(453, 11, '\0').intern())) {
                return MraidPlayer.class;
            }
            break;
        case -1687314074:
            if (className.equals(decode(158, 29, '\ud714').intern())) {
                return Browser.class;
            }
            break;
        case -1640254126:
            if (className.equals(decode(43, 17, '\0').intern())) {
                return TJContentActivity.class;
            }
            break;
        case -1628534628:
            if (className.equals(decode(187, 9, '\0').intern())) {
                return MraidView.class;
            }
            break;
        case -1429063965:
            if (className.equals(decode(264, 19, '\u6045').intern())) {
                return TJPlacementListener.class;
            }
            break;
        case -1414965228:
            if (className.equals(decode(103, 13, '\0').intern())) {
                return ActionHandler.class;
            }
            break;
        case -1147119309:
            if (className.equals(decode(236, 20, '\0').intern())) {
                return TJWebView.class;
            }
            break;
        case -1018346002:
            if (className.equals(decode(573, 26, '\u6d84').intern())) {
                return PlacementVideoProxy.class;
            }
            break;
        case -876783573:
            if (className.equals(decode(441, 12, '\u4b6c').intern())) {
                return BasicWebView.class;
            }
            break;
        case -872754855:
            if (className.equals(decode(88, 15, '\ua31a').intern())) {
                return TJPlacementData.class;
            }
            break;
        case -721136035:
            if (className.equals(decode(256, 8, '\u1398').intern())) {
                return TJAdUnit.class;
            }
            break;
        case -714673333:
            if (className.equals(decode(508, 17, '\ua040').intern())) {
                return VideoListenerProxy.class;
            }
            break;
        case -668579974:
            if (className.equals(decode(196, 31, '\0').intern())) {
                return MraidView.class;
            }
            break;
        case -642689680:
            if (className.equals(decode(470, 17, '\0').intern())) {
                return MraidViewListener.class;
            }
            break;
        case -593336436:
            if (className.equals(decode(418, 23, '\0').intern())) {
                return TJAwardCurrencyListener.class;
            }
            break;
        case -217417742:
            if (className.equals(decode(116, 35, '\u9af4').intern())) {
                return ActionHandler.class;
            }
            break;
        case 53851330:
            if (className.equals(decode(641, 19, '\u5761').intern())) {
                return MraidListenerProxy.class;
            }
            break;
        case 206635148:
            if (className.equals(decode(0, 16, '\u24e0').intern())) {
                return TJAdUnitActivity.class;
            }
            break;
        case 268330895:
            if (className.equals(decode(366, 16, '\0').intern())) {
                return TJAdUnitJSBridge.class;
            }
            break;
        case 327820672:
            if (className.equals(decode(342, 24, '\0').intern())) {
                return TJPlacementVideoListener.class;
            }
            break;
        case 689972341:
            if (className.equals(decode(599, 17, '\uc85d').intern())) {
                return ActionRequestProxy.class;
            }
            break;
        case 705136807:
            if (className.equals(decode(382, 10, '\0').intern())) {
                return TJCurrency.class;
            }
            break;
        case 741045788:
            if (className.equals(decode(16, 27, '\ufe3c').intern())) {
                return TJAdUnitActivity.class;
            }
            break;
        case 832039888:
            if (className.equals(decode(298, 23, '\0').intern())) {
                // Nested Tapjoy interfaces are returned through their enclosing TJAdUnit type.
                return TJAdUnit.TJAdUnitWebViewListener.class;
            }
            break;
        case 887259486:
            if (className.equals(decode(616, 25, '\ua592').intern())) {
                return AwardCurrencyProxy.class;
            }
            break;
        case 906946425:
            if (className.equals(decode(283, 15, '\0').intern())) {
                return TJVideoListener.class;
            }
            break;
        case 1205962479:
            if (className.equals(decode(660, 8, '\u6dab').intern())) {
                return PlayerProxy.class;
            }
            break;
        case 1504750787:
            if (className.equals(decode(227, 9, '\0').intern())) {
                return TJWebView.class;
            }
            break;
        case 1519750415:
            if (className.equals(decode(392, 11, '\uac3c').intern())) {
                return TJPlacement.class;
            }
            break;
        case 1815593736:
            if (className.equals(decode(151, 7, '\u5459').intern())) {
                return Browser.class;
            }
            break;
        case 1891461874:
            if (className.equals(decode(321, 21, '\u3a43').intern())) {
                return TJAdUnit.TJAdUnitVideoListener.class;
            }
            break;
        case 2004734276:
            if (className.equals(decode(550, 23, '\0').intern())) {
                return VideoAdListenerProxy.class;
            }
            break;
        case 2041573826:
            if (className.equals(decode(60, 28, '\0').intern())) {
                return TJContentActivity.class;
            }
            break;
        default:
            break;
        }
        // Null is the only answer for a name this adapter does not know, so callers must check for
        // it before using the result.
        return null;
    }

    @Override
    final Map<String, Handler2> getFunctions() {
        final Map<String, Handler2> handlers = new HashMap<String, Handler2>();

        // Keys come from decode. A repeated key passed to put would replace the earlier handler,
        // so every decoded name in this table must be distinct for all handlers to stay reachable.
        handlers.put(decode(668, 16, '\0').intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, JsCallback2 callback) {
                // The first three handlers expect a TJPlacementData as args[0] and return one of
                // its values as is.
                return ((TJPlacementData) args.get(0)).getPlacementName();
            }
        });
        handlers.put(decode(684, 6, '\0').intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, JsCallback2 callback) {
                return ((TJPlacementData) args.get(0)).getUrl();
            }
        });
        handlers.put(decode(690, 15, '\ucc7d').intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, JsCallback2 callback) {
                return ((TJPlacementData) args.get(0)).getHttpResponse();
            }
        });

        // The handlers from here to the video-listener setter expect a TJPlacement as args[0].
        handlers.put(decode(705, 7, '\0').intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, JsCallback2 callback) {
                return ((TJPlacement) args.get(0)).getName();
            }
        });
        handlers.put(decode(712, 11, '\0').intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, JsCallback2 callback) {
                // Returns whatever listener the placement holds now. After a wrap handler's result
                // has been registered, that can be one of this bridge's proxies.
                return ((TJPlacement) args.get(0)).getListener();
            }
        });
        handlers.put(decode(723, 16, '\u327d').intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, JsCallback2 callback) {
                return ((TJPlacement) args.get(0)).getVideoListener();
            }
        });
        // Two positional arguments: the placement first, then the new video listener. The handler
        // returns null because the setter gives back nothing.
        handlers.put(decode(739, 16, '\0').intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, JsCallback2 callback) {
                ((TJPlacement) args.get(0)).setVideoListener((TJPlacementVideoListener) args.get(1));
                return null;
            }
        });

        // Each wrap factory from here on builds the proxy that matches the type in args[0] and
        // binds the JsCallback2 of this call. Events that later reach that proxy are then reported
        // against this callback. A null args[0] is allowed: the cast passes, and every proxy then
        // still reports events but skips forwarding.
        handlers.put(decode(755, 27, '\0').intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, JsCallback2 callback) {
                return new PlacementListenerProxy((TJPlacementListener) args.get(0), callback);
            }
        });
        handlers.put(decode(782, 23, '\ua80a').intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, JsCallback2 callback) {
                return new VideoListenerProxy((TJVideoListener) args.get(0), callback);
            }
        });
        handlers.put(decode(805, 31, '\0').intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, JsCallback2 callback) {
                return new WebViewListenerProxy((TJAdUnit.TJAdUnitWebViewListener) args.get(0), callback);
            }
        });
        handlers.put(decode(836, 29, '\u0550').intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, JsCallback2 callback) {
                return new VideoAdListenerProxy((TJAdUnit.TJAdUnitVideoListener) args.get(0), callback);
            }
        });
        handlers.put(decode(865, 32, '\uc40a').intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, JsCallback2 callback) {
                return new PlacementVideoProxy((TJPlacementVideoListener) args.get(0), callback);
            }
        });
        // This proxy wraps a request object instead of a listener. Its calls report an event
        // before they delegate to the request.
        handlers.put(decode(897, 23, '\0').intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, JsCallback2 callback) {
                return new ActionRequestProxy((TJActionRequest) args.get(0), callback);
            }
        });
        handlers.put(decode(920, 31, '\0').intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, JsCallback2 callback) {
                return new AwardCurrencyProxy((TJAwardCurrencyListener) args.get(0), callback);
            }
        });
        handlers.put(decode(951, 25, '\0').intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, JsCallback2 callback) {
                return new MraidListenerProxy((MraidViewListener) args.get(0), callback);
            }
        });
        // Last factory in the table. It wraps an MRAID Player so that media completion,
        // preparation and errors are reported.
        handlers.put(decode(976, 14, '\0').intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, JsCallback2 callback) {
                return new PlayerProxy((Player) args.get(0), callback);
            }
        });

        // The map is not wrapped as read-only, so the caller owns it and may change it.
        return handlers;
    }

    // Decodes an obfuscated string constant from the encoded character table
    private static String decode(int offset, int length, char mask) {
        // Each output char is table[offset + i] XOR (i * xorKey) XOR mask. The long result is cut
        // to its low 16 bits by the casts. At i = 0 the product is zero, so the first char is just
        // table[offset] XOR mask, and with a mask of '\0' it is the table char itself.
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * xorKey ^ mask);
        }
        // The result is a new String on every call. Nothing here caches decoded names.
        return new String(chars);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable passed in is thrown again
        // unchanged, checked or not. The RuntimeException return type only lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Wraps an MraidViewListener. Each boolean callback reports its event and then returns the
     * wrapped listener's answer. Without a wrapped listener it returns false, so resize, expand,
     * close, URL override and console handling are all declined. The void callbacks only skip
     * forwarding in that case.
     */
    class MraidListenerProxy implements ListenerSource, MraidViewListener {

        /**
         * This class's decode hides the bridge's static decode of the same signature. Every offset
         * used in this class therefore indexes this table with this key, not the bridge's.
         */
        private static char[] encodedChars = {};
        private static long xorKey = 7894772539069789890L;

        private MraidViewListener listener;
        private JsCallback2 callContext;
        /**
         * Holds the same object as TapjoyBridge.this and is used to reach dispatchEvent.
         */
        private TapjoyBridge outer = TapjoyBridge.this;

        public MraidListenerProxy(MraidViewListener listener, JsCallback2 callContext) {
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public boolean onReady() {
            // The event is reported before forwarding, so it is recorded even if the wrapped
            // listener then throws. An exception from dispatchEvent would stop the listener from
            // being called.
            outer.dispatchEvent(this, this.callContext, decode(0, 25, '\ue3f7').intern());
            return this.listener != null ? this.listener.onReady() : false;
        }

        @Override
        public boolean onClose() {
            outer.dispatchEvent(this, this.callContext, decode(25, 25, '\u1fb2').intern());
            return this.listener != null ? this.listener.onClose() : false;
        }

        @Override
        public boolean onResize() {
            outer.dispatchEvent(this, this.callContext,
                    decode(50, 26, '\0').intern());
            return this.listener != null ? this.listener.onResize() : false;
        }

        @Override
        public boolean onExpand() {
            outer.dispatchEvent(this, this.callContext,
                    decode(76, 26, '\u2166').intern());
            return this.listener != null ? this.listener.onExpand() : false;
        }

        @Override
        public boolean onExpandClose() {
            this.outer.dispatchEvent(this, this.callContext,
                    decode(102, 31, '\0').intern());
            return this.listener != null ? this.listener.onExpandClose() : false;
        }

        @Override
        public boolean onResizeClose() {
            this.outer.dispatchEvent(this, this.callContext,
                    decode(133, 31, '\u32d5').intern());
            return this.listener != null ? this.listener.onResizeClose() : false;
        }

        @Override
        public boolean onEventFired() {
            this.outer.dispatchEvent(this, this.callContext,
                    decode(164, 30, '\u51d3').intern());
            return this.listener != null ? this.listener.onEventFired() : false;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // The callback's arguments follow the event name in the same order as its parameters,
            // so whatever receives the event can read them by position.
            this.outer.dispatchEvent(this, this.callContext,
                    decode(194, 33, '\0').intern(),
                    view, errorCode, description, failingUrl);
            // A null listener means the error is only reported, not passed on.
            if (this.listener != null) {
                this.listener.onReceivedError(view, errorCode, description, failingUrl);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            this.outer.dispatchEvent(this, this.callContext,
                    decode(227, 31, '\0').intern(), view, url, favicon);
            if (this.listener != null) {
                this.listener.onPageStarted(view, url, favicon);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            this.outer.dispatchEvent(this, this.callContext,
                    decode(258, 32, '\uc782').intern(), view, url);
            if (this.listener != null) {
                this.listener.onPageFinished(view, url);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            this.outer.dispatchEvent(this, this.callContext,
                    decode(290, 42, '\ucc5a').intern(), view, url);
            // Returning false without a listener lets the WebView load the URL itself, which is
            // WebView's usual meaning for a false return here.
            return this.listener != null ? this.listener.shouldOverrideUrlLoading(view, url) : false;
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage cm) {
            this.outer.dispatchEvent(this, this.callContext,
                    decode(332, 34, '\0').intern(), (Object) cm);
            return this.listener != null ? this.listener.onConsoleMessage(cm) : false;
        }

        @Override
        public Object getListener() {
            // Gives the ListenerSource view of the wrapped listener, which may be null.
            return this.listener;
        }

        // Decodes an obfuscated string constant from the encoded character table
        private static String decode(int offset, int length, char mask) {
            // Same XOR formula as the bridge's decode, but over this class's table and key.
            char[] chars = new char[length];
            for (int index = 0; index < length; index++) {
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * xorKey ^ mask);
            }
            return new String(chars);
        }

    }

    /**
     * Wraps an MRAID Player. Each of its three void callbacks reports an event and then forwards
     * it when a player is set.
     */
    class PlayerProxy implements ListenerSource, Player {

        /**
         * Subtracted from every table char that decode looks up.
         */
        private static int keyOffset = 119;
        private static char[] encodedChars = {};
        /**
         * Flags that choose the code source inside decode. As initialised, useBytes is true, and
         * it is checked first, so the byte path is the one that runs.
         */
        private static boolean useChars = true;
        private static boolean useBytes = true;

        private Player player;
        private JsCallback2 callContext;
        private TapjoyBridge outer = TapjoyBridge.this;

        public PlayerProxy(Player player, JsCallback2 callContext) {
            this.player = player;
            this.callContext = callContext;
        }

        @Override
        public void onComplete() {
            this.outer.dispatchEvent(this, this.callContext,
                    decode(null, 127, null,
                    "")
                    .intern());
            if (this.player != null) {
                this.player.onComplete();
            }
        }

        @Override
        public void onPrepared() {
            this.outer.dispatchEvent(this, this.callContext,
                    decode(null, 127, null,
                    "")
                    .intern());
            if (this.player != null) {
                this.player.onPrepared();
            }
        }

        @Override
        public void onError() {
            this.outer.dispatchEvent(this, this.callContext,
                    decode(null, 127, null,
                    "")
                    .intern());
            if (this.player != null) {
                this.player.onError();
            }
        }

        @Override
        public Object getListener() {
            return this.player;
        }

        // Decodes an obfuscated string constant; the codes index the table in reverse order
        private static String decode(String chars, int offset, int[] codes, String bytes) {
            // chars, codes and bytes are three alternative sources of indices. The two flags
            // choose one of them, and the other two may be null.
            byte[] byteCodes = null;
            if (bytes != null) {
                try {
                    // Turns the string into bytes with the named charset. An unsupported name
                    // raises the checked exception, which is rethrown unchecked.
                    byteCodes = bytes.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw sneakyThrow(e);
                }
            }
            // Prepared here but read only on the last path, when neither flag sends control
            // elsewhere.
            char[] charCodes = chars != null ? chars.toCharArray() : null;
            char[] table = encodedChars;
            int key = keyOffset;
            // Every path walks its codes from the end, so output position i uses code length-1-i.
            // For codes {a, b, c} the result is built from c, then b, then a.
            if (useBytes) {
                // byteCodes is null when bytes is null, so this path needs a non-null bytes
                // argument.
                int length = byteCodes.length;
                char[] result = new char[length];
                for (int index = 0; index < length; index++) {
                    result[index] = (char) (table[byteCodes[length - 1 - index] + offset] - key);
                }
                return new String(result);
            }
            // The int-code path subtracts offset, while the byte path adds it.
            if (!useChars) {
                int length = codes.length;
                char[] result = new char[length];
                for (int index = 0; index < length; index++) {
                    result[index] = (char) (table[codes[length - 1 - index] - offset] - key);
                }
                return new String(result);
            }
            // Char codes also subtract offset. Each resulting table char, less keyOffset, becomes
            // one output char.
            int length = charCodes.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                result[index] = (char) (table[charCodes[length - 1 - index] - offset] - key);
            }
            return new String(result);
        }

    }

    /**
     * Wraps a TJPlacementListener. Each of its seven callbacks reports its event with the
     * placement and any extra arguments, then passes the call on when a listener is set.
     */
    class PlacementListenerProxy implements ListenerSource, TJPlacementListener {

        /**
         * Table for this class's decode. Each call copies a slice of it, so the table itself is
         * never changed.
         */
        private static char[] encodedChars = {};

        private TJPlacementListener listener;
        private JsCallback2 callContext;
        private TapjoyBridge outer = TapjoyBridge.this;

        PlacementListenerProxy(TJPlacementListener listener, JsCallback2 callContext) {
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public void onRequestSuccess(TJPlacement placement) {
            this.outer.dispatchEvent(this, this.callContext,
                    decode(false, new int[]{},
                    "")
                    .intern(), placement);
            if (this.listener != null) {
                this.listener.onRequestSuccess(placement);
            }
        }

        @Override
        public void onRequestFailure(TJPlacement placement, TJError error) {
            this.outer.dispatchEvent(this, this.callContext,
                    decode(true, new int[]{},
                    "")
                    .intern(),
                    placement, error);
            // An early-return form of the same null guard the other callbacks use.
            if (this.listener == null) {
                return;
            }
            this.listener.onRequestFailure(placement, error);
        }

        @Override
        public void onContentReady(TJPlacement placement) {
            this.outer.dispatchEvent(this, this.callContext,
                    decode(false, new int[]{},
                    "")
                    .intern(), placement);
            if (this.listener != null) {
                this.listener.onContentReady(placement);
            }
        }

        @Override
        public void onContentShow(TJPlacement placement) {
            this.outer.dispatchEvent(this, this.callContext,
                    decode(false, new int[]{},
                    "")
                    .intern(), placement);
            if (this.listener != null) {
                this.listener.onContentShow(placement);
            }
        }

        @Override
        public void onContentDismiss(TJPlacement placement) {
            this.outer.dispatchEvent(this, this.callContext,
                    decode(false, new int[]{},
                    "")
                    .intern(), placement);
            if (this.listener != null) {
                this.listener.onContentDismiss(placement);
            }
        }

        @Override
        public void onPurchaseRequest(TJPlacement placement, TJActionRequest request, String productId) {
            this.outer.dispatchEvent(this, this.callContext,
                    decode(true, new int[]{},
                    "")
                    .intern(),
                    placement, request, productId);
            if (this.listener != null) {
                this.listener.onPurchaseRequest(placement, request, productId);
            }
        }

        @Override
        public void onRewardRequest(TJPlacement placement, TJActionRequest request, String itemId, int quantity) {
            this.outer.dispatchEvent(this, this.callContext,
                    decode(true, new int[]{}, null).intern(),
                    placement, request, itemId, quantity);
            if (this.listener != null) {
                this.listener.onRewardRequest(placement, request, itemId, quantity);
            }
        }

        @Override
        public Object getListener() {
            return this.listener;
        }

        // Decodes an obfuscated string constant: params hold start, length, subtrahend and rotation
        private static String decode(boolean reverse, int[] params, String bits) {
            byte[] bitFlags = null;
            if (bits != null) {
                try {
                    bitFlags = bits.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw sneakyThrow(e);
                }
            }
            // params must have at least four entries: the start and length of the slice copied
            // from the table, an amount subtracted from every char, and a left-rotation count.
            int start = params[0];
            int length = params[1];
            int subtrahend = params[2];
            int rotation = params[3];
            char[] table = encodedChars;
            char[] chars = new char[length];
            // System.arraycopy throws IndexOutOfBoundsException if start plus length runs past the
            // table.
            System.arraycopy(table, start, chars, 0, length);
            char[] decoded;
            // Without bit flags, the copied slice is used directly as the working array.
            if (bitFlags == null) {
                decoded = chars;
            } else {
                decoded = new char[length];
                // Each char becomes twice its table char, plus 1 where its flag byte is 1, minus
                // the previous decoded char. With table chars 50 and 60 and flags 1 and 0, the
                // result is 2*50+1-0 = 101, then 2*60-101 = 19. The flag array needs at least
                // length bytes.
                char previous = '\0';
                for (int index = 0; index < length; index++) {
                    if (bitFlags[index] == 1) {
                        decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                    } else {
                        decoded[index] = (char) ((chars[index] << 1) - previous);
                    }
                    previous = decoded[index];
                }
            }
            // Rotates left by rotation places. With length 5 and rotation 2, ABCDE becomes CDEAB.
            // A rotation above length makes rest negative, and arraycopy then throws.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, decoded, rest, rotation);
                System.arraycopy(copy, rotation, decoded, 0, rest);
            }
            char[] result;
            // The reversal runs after the rotation, so the two steps do not commute.
            if (reverse) {
                result = new char[length];
                for (int index = 0; index < length; index++) {
                    result[index] = decoded[length - index - 1];
                }
            } else {
                result = decoded;
            }
            // Applied last, and params[2] is read again. The compound assignment narrows to char,
            // so a value below the subtrahend wraps past 65535 instead of going negative.
            if (subtrahend > 0) {
                for (int index = 0; index < length; index++) {
                    result[index] -= params[2];
                }
            }
            return new String(result);
        }

    }

    /**
     * Wraps a TJVideoListener. Start, error and completion are each reported and then forwarded
     * when a listener is set.
     */
    class VideoListenerProxy implements ListenerSource, TJVideoListener {

        /**
         * Key words for BlockCipher. decode passes a clone, so whatever process does to its key
         * array leaves this field as it was.
         */
        private static int[] keySchedule = {};

        private TJVideoListener listener;
        private JsCallback2 callContext;
        private TapjoyBridge outer = TapjoyBridge.this;

        public VideoListenerProxy(TJVideoListener listener, JsCallback2 callContext) {
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public void onVideoStart() {
            // The second argument to decode is the number of chars kept from the decoded buffer,
            // which trims any padding in the last block.
            outer.dispatchEvent(this, callContext, decode(new int[]{}, 28).intern());
            if (this.listener != null) {
                this.listener.onVideoStart();
            }
        }

        @Override
        public void onVideoError(int errorCode) {
            outer.dispatchEvent(this, callContext, decode(new int[]{}, 28).intern(), errorCode);
            if (this.listener != null) {
                this.listener.onVideoError(errorCode);
            }
        }

        @Override
        public void onVideoComplete() {
            this.outer.dispatchEvent(this, this.callContext,
                    decode(new int[]{}, 31).intern());
            // Early-return null guard, matching the other callbacks in effect.
            if (this.listener == null) {
                return;
            }
            this.listener.onVideoComplete();
        }

        @Override
        public Object getListener() {
            return this.listener;
        }

        // Decodes an obfuscated string constant; each int holds two chars, processed in blocks of four
        private static String decode(int[] codes, int length) {
            // Each int packs two chars, high 16 bits first, and ints are taken in pairs, so every
            // block holds four chars. The int 0x00410042 gives 0x0041 then 0x0042. codes must have
            // an even length, because codes[index + 1] is always read.
            char[] block = new char[4];
            char[] decoded = new char[codes.length << 1];
            // A clone is made once per call, so the same working key goes into every block of one
            // decode.
            int[] key = keySchedule.clone();
            for (int index = 0; index < codes.length; index += 2) {
                block[0] = (char) (codes[index] >> 16);
                block[1] = (char) codes[index];
                int next = index + 1;
                block[2] = (char) (codes[next] >> 16);
                block[3] = (char) codes[next];
                // process works on block in place. The four chars are read back from the same
                // array straight afterwards.
                BlockCipher.process(block, key, false);
                // Ints index + 0 and index + 1 fill output chars 2*index to 2*index + 3.
                int position = index << 1;
                decoded[position] = block[0];
                decoded[position + 1] = block[1];
                decoded[position + 2] = block[2];
                decoded[position + 3] = block[3];
            }
            // The buffer holds twice as many chars as there are ints. Only the first length chars
            // become the string, so length must not be larger than that.
            return new String(decoded, 0, length);
        }

    }

    /**
     * Wraps TJAdUnit's web view listener. The content-ready and closed callbacks are each reported
     * and then forwarded when a listener is set.
     */
    class WebViewListenerProxy implements ListenerSource, TJAdUnit.TJAdUnitWebViewListener {

        private TJAdUnit.TJAdUnitWebViewListener listener;
        private JsCallback2 callContext;
        private TapjoyBridge outer = TapjoyBridge.this;

        /**
         * The four key chars passed to BlockDecipher.decrypt for every pair of chars.
         */
        private static char key4 = '\ueb99';
        private static char key3 = '\u26a3';
        private static char key2 = '\u404f';
        private static char key1 = '\u4470';

        public WebViewListenerProxy(TJAdUnit.TJAdUnitWebViewListener l, JsCallback2 callContext) {
            this.listener = l;
            this.callContext = callContext;
        }

        @Override
        public void onContentReady() {
            this.outer.dispatchEvent(this, this.callContext,
                    decode("")
                    .intern());
            if (this.listener != null) {
                this.listener.onContentReady();
            }
        }

        @Override
        public void onClosed() {
            this.outer.dispatchEvent(this, this.callContext,
                    decode("")
                    .intern());
            if (this.listener != null) {
                this.listener.onClosed();
            }
        }

        @Override
        public Object getListener() {
            return this.listener;
        }

        // Decodes an obfuscated string constant two chars at a time; the first decoded char is the length
        private static String decode(String encoded) {
            // A null encoded leaves chars null, and the next line then fails, so callers must pass
            // a string.
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            char[] decoded = new char[chars.length];
            char[] pair = new char[2];
            // Walks two chars at a time, so encoded needs an even length; an odd one reads past
            // the end.
            for (int index = 0; index < chars.length; index += 2) {
                pair[0] = chars[index];
                int next = index + 1;
                pair[1] = chars[next];
                // decrypt changes pair in place, and its two chars are copied into decoded at the
                // same positions.
                BlockDecipher.decrypt(pair, key1, key2, key3, key4);
                decoded[index] = pair[0];
                decoded[next] = pair[1];
            }
            // The first decoded char is a count, not text. If it is 5, decoded chars 1 to 5 form
            // the result, so it must not exceed chars.length - 1.
            char length = decoded[0];
            return new String(decoded, 1, length);
        }

    }

    /**
     * Wraps TJAdUnit's video listener. Start, completion and error are each reported and then
     * forwarded when a listener is set.
     */
    class VideoAdListenerProxy implements ListenerSource, TJAdUnit.TJAdUnitVideoListener {

        private TJAdUnit.TJAdUnitVideoListener listener;
        private JsCallback2 callContext;
        private TapjoyBridge outer = TapjoyBridge.this;

        /**
         * The single key value passed to every MathUtils call in decode.
         */
        private static char key = 5;
        private static char[] encodedChars = {};

        public VideoAdListenerProxy(TJAdUnit.TJAdUnitVideoListener listener, JsCallback2 callContext) {
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public void onVideoStart() {
            this.outer.dispatchEvent(this, this.callContext,
                    decode((byte) 101,
                    "",
                    34).intern());
            if (this.listener != null) {
                this.listener.onVideoStart();
            }
        }

        @Override
        public void onVideoCompleted() {
            this.outer.dispatchEvent(this, this.callContext,
                    decode((byte) 23,
                    "",
                    38).intern());
            if (this.listener != null) {
                this.listener.onVideoCompleted();
            }
        }

        @Override
        public void onVideoError(String error) {
            this.outer.dispatchEvent(this, this.callContext,
                    decode((byte) 10,
                    "",
                    34).intern(), (Object) error);
            if (this.listener != null) {
                this.listener.onVideoError(error);
            }
        }

        @Override
        public Object getListener() {
            return this.listener;
        }

        // Decodes an obfuscated string constant pairwise through a character grid
        private static String decode(byte delta, String encoded, int length) {
            // Works on pairs of chars. The result array uses the original length, while the local
            // length may drop by one to leave out an odd last char. encoded must hold at least
            // length chars.
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            char[] table = encodedChars;
            char cipherKey = key;
            char[] result = new char[length];
            // With an odd length the last char is shifted by delta on its own. For length 5,
            // result[4] = chars[4] - delta, and the pairs (0,1) and (2,3) follow. A length of 1
            // ends after this step.
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (chars[length] - delta);
            }
            // Guards the pair loop, so a length of 0 gives an empty string.
            if (length > 1) {
                for (int index = 0; index < length; index += 2) {
                    char first = chars[index];
                    int next = index + 1;
                    char second = chars[next];
                    // A pair of equal chars is shifted by delta only; no table lookup happens.
                    if (first == second) {
                        result[index] = (char) (first - delta);
                        result[next] = (char) (second - delta);
                    } else {
                        // The MathUtils results for each char are named row and column, and the
                        // branches below choose a table lookup by comparing them.
                        int firstRow = MathUtils.divide(first, cipherKey);
                        int firstColumn = MathUtils.remainder(first, cipherKey);
                        int secondRow = MathUtils.divide(second, cipherKey);
                        int secondColumn = MathUtils.remainder(second, cipherKey);
                        // Same column: each row goes through wrapAround, then each row and column
                        // go back through scaleAndOffset to a table index.
                        if (firstColumn == secondColumn) {
                            int shiftedFirstRow = MathUtils.wrapAround(firstRow, cipherKey);
                            int shiftedSecondRow = MathUtils.wrapAround(secondRow, cipherKey);
                            int firstIndex = MathUtils.scaleAndOffset(shiftedFirstRow, firstColumn, cipherKey);
                            int secondIndex = MathUtils.scaleAndOffset(shiftedSecondRow, secondColumn, cipherKey);
                            result[index] = table[firstIndex];
                            result[next] = table[secondIndex];
                        } else if (firstRow == secondRow) {
                            int shiftedFirstColumn = MathUtils.wrapAround(firstColumn, cipherKey);
                            int shiftedSecondColumn = MathUtils.wrapAround(secondColumn, cipherKey);
                            int firstIndex = MathUtils.scaleAndOffset(firstRow, shiftedFirstColumn, cipherKey);
                            int secondIndex = MathUtils.scaleAndOffset(secondRow, shiftedSecondColumn, cipherKey);
                            result[index] = table[firstIndex];
                            result[next] = table[secondIndex];
                        } else {
                            int firstIndex = MathUtils.scaleAndOffset(firstRow, secondColumn, cipherKey);
                            int secondIndex = MathUtils.scaleAndOffset(secondRow, firstColumn, cipherKey);
                            result[index] = table[firstIndex];
                            result[next] = table[secondIndex];
                        }
                    }
                }
            }
            return new String(result);
        }

    }

    /**
     * Wraps a TJActionRequest. Even the two getters report an event first, then return the
     * request's id or token, or null when no request is wrapped. completed and cancelled report
     * and then delegate.
     */
    class ActionRequestProxy implements ListenerSource, TJActionRequest {

        /**
         * Subtracted from each looked-up table char in decode.
         */
        private static int keyOffset = 46;
        private static char[] encodedChars = {};
        /**
         * As initialised, useBytes is true and checked first, so the byte path runs.
         */
        private static boolean useChars = true;
        private static boolean useBytes = true;

        private TJActionRequest request;
        private JsCallback2 callContext;
        private TapjoyBridge outer = TapjoyBridge.this;

        public ActionRequestProxy(TJActionRequest request, JsCallback2 callContext) {
            this.request = request;
            this.callContext = callContext;
        }

        @Override
        public String getRequestId() {
            this.outer.dispatchEvent(this, this.callContext,
                    decode(null, 127, null,
                    "")
                    .intern());
            // The event is reported on every call to this getter, so repeated reads give repeated
            // events.
            return this.request != null ? this.request.getRequestId() : null;
        }

        @Override
        public String getToken() {
            this.outer.dispatchEvent(this, this.callContext,
                    decode(null, 127, null,
                    "")
                    .intern());
            return this.request != null ? this.request.getToken() : null;
        }

        @Override
        public void completed() {
            this.outer.dispatchEvent(this, this.callContext,
                    decode(null, 127, null,
                    "")
                    .intern());
            if (this.request != null) {
                this.request.completed();
            }
        }

        @Override
        public void cancelled() {
            this.outer.dispatchEvent(this, this.callContext,
                    decode(null, 127, null,
                    "")
                    .intern());
            if (this.request != null) {
                this.request.cancelled();
            }
        }

        @Override
        public Object getListener() {
            return this.request;
        }

        // Decodes an obfuscated string constant; the codes index the table in reverse order
        private static String decode(String chars, int offset, int[] codes, String bytes) {
            byte[] byteCodes = null;
            if (bytes != null) {
                try {
                    // Same conversion and unchecked rethrow as the other byte-code decoder.
                    byteCodes = bytes.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw sneakyThrow(e);
                }
            }
            char[] charCodes = chars != null ? chars.toCharArray() : null;
            char[] table = encodedChars;
            int key = keyOffset;
            // Byte codes are read from last to first, with offset added to each. For example,
            // offset 127 sends a byte of -100 to index 27.
            if (useBytes) {
                int length = byteCodes.length;
                char[] result = new char[length];
                for (int index = 0; index < length; index++) {
                    result[index] = (char) (table[byteCodes[length - 1 - index] + offset] - key);
                }
                return new String(result);
            }
            // Char and int codes subtract offset, unlike the byte path.
            if (useChars) {
                int length = charCodes.length;
                char[] result = new char[length];
                for (int index = 0; index < length; index++) {
                    result[index] = (char) (table[charCodes[length - 1 - index] - offset] - key);
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                result[index] = (char) (table[codes[length - 1 - index] - offset] - key);
            }
            return new String(result);
        }

    }

    /**
     * Wraps a TJPlacementVideoListener. Video start, error and completion are reported with the
     * placement, and with the message for errors, then forwarded when a listener is set.
     */
    class PlacementVideoProxy implements ListenerSource, TJPlacementVideoListener {

        /**
         * Read in slices by this class's decode and never written.
         */
        private static char[] encodedChars = {};

        private TJPlacementVideoListener listener;
        private JsCallback2 callContext;
        private TapjoyBridge outer = TapjoyBridge.this;

        public PlacementVideoProxy(TJPlacementVideoListener listener, JsCallback2 callContext) {
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public void onVideoStart(TJPlacement placement) {
            this.outer.dispatchEvent(this, this.callContext,
                    decode(true, new int[]{}, null).intern(), placement);
            if (this.listener == null) {
                return;
            }
            listener.onVideoStart(placement);
        }

        @Override
        public void onVideoError(TJPlacement placement, String errorMsg) {
            this.outer.dispatchEvent(this, this.callContext,
                    decode(true, new int[]{},
                    "")
                    .intern(), placement, errorMsg);
            if (this.listener == null) {
                return;
            }
            this.listener.onVideoError(placement, errorMsg);
        }

        @Override
        public void onVideoComplete(TJPlacement placement) {
            this.outer.dispatchEvent(this, this.callContext,
                    decode(false, new int[]{},
                    "")
                    .intern(), placement);
            if (this.listener != null) {
                this.listener.onVideoComplete(placement);
            }
        }

        @Override
        public Object getListener() {
            return this.listener;
        }

        // Decodes an obfuscated string constant: params hold start, length, subtrahend and rotation
        private static String decode(boolean reverse, int[] params, String bits) {
            byte[] bitFlags = null;
            if (bits != null) {
                try {
                    bitFlags = bits.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw sneakyThrow(e);
                }
            }
            // params needs four entries: start, length, subtrahend and rotation.
            int start = params[0];
            int length = params[1];
            int subtrahend = params[2];
            int rotation = params[3];
            char[] table = encodedChars;
            char[] chars = new char[length];
            System.arraycopy(table, start, chars, 0, length);
            char[] decoded;
            // With flags, each char is twice its table char, plus 1 where its flag is 1, minus the
            // previous result. Flags 0 and 0 over chars 40 and 45 give 80, then 90-80 = 10.
            if (bitFlags != null) {
                decoded = new char[length];
                char previous = '\0';
                for (int index = 0; index < length; index++) {
                    if (bitFlags[index] == 1) {
                        decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                    } else {
                        decoded[index] = (char) ((chars[index] << 1) - previous);
                    }
                    previous = decoded[index];
                }
            } else {
                decoded = chars;
            }
            // With length 5 and rotation 2, ABCDE becomes CDEAB. rotation must not exceed length.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, decoded, rest, rotation);
                System.arraycopy(copy, rotation, decoded, 0, rest);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                for (int index = 0; index < length; index++) {
                    result[index] = decoded[length - index - 1];
                }
            } else {
                result = decoded;
            }
            // Subtracts from every char after any reversal. A char smaller than the amount wraps
            // round as an unsigned 16-bit value.
            if (subtrahend > 0) {
                for (int index = 0; index < length; index++) {
                    result[index] -= params[2];
                }
            }
            return new String(result);
        }

    }

    /**
     * Wraps a TJAwardCurrencyListener. A successful or failed award response is reported with its
     * values, then forwarded when a listener is set.
     */
    class AwardCurrencyProxy implements ListenerSource, TJAwardCurrencyListener {

        /**
         * Subtracted from every char after decode adds its offset. The net change per char is
         * offset - shift, so an offset of 268 gives +101.
         */
        private static int shift = 167;

        private TJAwardCurrencyListener listener;
        private JsCallback2 callContext;
        private TapjoyBridge outer = TapjoyBridge.this;

        public AwardCurrencyProxy(TJAwardCurrencyListener listener, JsCallback2 callContext) {
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public void onAwardCurrencyResponse(String currencyName, int balance) {
            this.outer.dispatchEvent(this, this.callContext,
                    decode("",
                    47, 40, 268, true).intern(), currencyName, balance);
            if (this.listener != null) {
                this.listener.onAwardCurrencyResponse(currencyName, balance);
            }
        }

        @Override
        public void onAwardCurrencyResponseFailure(String error) {
            this.outer.dispatchEvent(this, this.callContext,
                    decode("",
                    54, 35, 268, false).intern(), (Object) error);
            if (this.listener != null) {
                this.listener.onAwardCurrencyResponseFailure(error);
            }
        }

        @Override
        public Object getListener() {
            return this.listener;
        }

        // Decodes an obfuscated string constant by shifting, rotating and optionally reversing it
        private static String decode(String encoded, int length, int rotation, int offset, boolean reverse) {
            // Only the first length chars of encoded are used, and encoded must hold at least that
            // many.
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            char[] shifted = new char[length];
            for (int index = 0; index < length; index++) {
                // Adding the offset and subtracting shift in two steps gives the same low 16 bits
                // as one combined shift. For a source char of 10 and offset 268, the result is 10
                // + 268 - 167 = 111.
                shifted[index] = (char) (chars[index] + offset);
                shifted[index] -= shift;
            }
            // Left rotation, as in the placement decoders. Length 47 with rotation 40 moves chars
            // 40 to 46 to the front.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, shifted, rest, rotation);
                System.arraycopy(copy, rotation, shifted, 0, rest);
            }
            char[] result;
            // Reversal runs after rotation, so output position i takes the rotated char at 46 - i
            // when length is 47.
            if (reverse) {
                result = new char[length];
                for (int index = 0; index < length; index++) {
                    result[index] = shifted[length - index - 1];
                }
            } else {
                result = shifted;
            }
            // Builds a new String from the final array, whether or not it was reversed.
            return new String(result);
        }

    }

}

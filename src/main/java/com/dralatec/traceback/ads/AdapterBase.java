package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The base of every network bridge (callers also name it Binding and BridgeBase). A bridge is handed to the
 * connector's scripts: they call its named functions ({@link #getFunctions()}), look up the network SDK's classes by
 * key ({@link #findClass(String)}), and receive the events that its listener proxies report through
 * {@link #dispatchEvent(Object, JsCallback2, String, Object...)}.
 */
public abstract class AdapterBase implements JsBridge {
    private final IAgent agent;
    private Map<String, Handler2> functions;

    protected AdapterBase(String name, IAgent agent) {
        this.agent = agent;
    }

    public final IAgent getAgent() {
        return agent;
    }

    public abstract String getSdkVersion();

    public String getFullSdkVersion() {
        return getSdkVersion();
    }

    public Class findClass(String key) {
        return null;
    }

    /** The bridge's named functions (package-private, so overrides of any access compile). */
    abstract Map<String, Handler2> getFunctions();

    @Override
    public Object callMethod(String name, List<Object> args, JsCallback2 callback, Request binding) {
        if (functions == null) {
            functions = getFunctions();
        }
        Handler2 handler = functions.get(name);
        if (handler == null) {
            throw new IllegalArgumentException(name);
        }
        return handler.handle(args, callback);
    }

    /** Reports an event of a listener proxy (the source) with its arguments to the script's callback. */
    public static void dispatchEvent(Object source, JsCallback2 callback, String eventName, Object... args) {
        List<Object> list = new ArrayList<Object>();
        list.add(source);
        list.addAll(Arrays.asList(args));
        callback.sendEvent(eventName, list);
    }

    /** A named function of a bridge, called by scripts with its arguments and the callback for the events it causes. */
    public abstract static class Handler2 {
        public abstract Object handle(List<Object> args, JsCallback2 callback);
    }
}

// Stand-in for the Unity Ads SDK's (2.x) WebViewApp: only the members the bridge calls or overrides; plain state.
package com.unity3d.ads.webview;

import com.unity3d.ads.configuration.Configuration;
import com.unity3d.ads.webview.bridge.Invocation;
import com.unity3d.ads.webview.bridge.NativeCallback;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class WebViewApp {
    private static WebViewApp currentApp;

    private boolean webAppLoaded;
    private boolean webAppInitialized;
    private WebView webView;
    private Configuration configuration;
    /**
     * A plain list, so a callback added twice is held twice; the SDK keys its callbacks by id.
     */
    private final List<NativeCallback> callbacks = new ArrayList<NativeCallback>();

    public static WebViewApp getCurrentApp() {
        return currentApp;
    }

    public static void setCurrentApp(WebViewApp app) {
        currentApp = app;
    }

    public void setWebAppLoaded(boolean loaded) {
        webAppLoaded = loaded;
    }

    public boolean isWebAppLoaded() {
        return webAppLoaded;
    }

    public void setWebAppInitialized(boolean initialized) {
        webAppInitialized = initialized;
    }

    public boolean isWebAppInitialized() {
        return webAppInitialized;
    }

    public WebView getWebView() {
        return webView;
    }

    public void setWebView(WebView view) {
        webView = view;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public void setConfiguration(Configuration config) {
        configuration = config;
    }

    // No web app runs here: nothing is sent or invoked.
    public boolean sendEvent(Enum category, Enum event, Object... params) {
        // False even after setWebAppLoaded(true), while the SDK gives true once its loaded web app
        // takes the call.
        return false;
    }

    public boolean invokeMethod(String className, String methodName, Method callback, Object... params) {
        return false;
    }

    public boolean invokeCallback(Invocation invocation) {
        return false;
    }

    public void addCallback(NativeCallback callback) {
        callbacks.add(callback);
    }

    public void removeCallback(NativeCallback callback) {
        callbacks.remove(callback);
    }

    // The stand-in's callbacks carry no ids.
    public NativeCallback getCallback(String callbackId) {
        return null;
    }
}

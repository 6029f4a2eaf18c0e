package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.dralatec.traceback.JsCallback;
import com.dralatec.traceback.OnValueReceivedListener;
import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

/**
 * Runs JavaScript for the {@link JsContextImpl}s in a hidden WebView of its own, on the main thread: tasks are
 * posted there, and each call gives its result (as JSON text) to the callback. The utils script it is handed (the
 * contexts' loaders) runs in the view before the calls posted after it.
 */
public final class ScriptRunner implements OnValueReceivedListener {
    private Handler handler;
    private WebView webView;

    public ScriptRunner(final Context context) {
        handler = new Handler(Looper.getMainLooper());
        handler.post(new SafeRunnable() {
            @Override
            public void safeRun() {
                webView = new WebView(context.getApplicationContext());
                webView.getSettings().setJavaScriptEnabled(true);
            }
        });
    }

    @Override
    public final void onValueReceived(String key, final String script) {
        handler.post(new SafeRunnable() {
            @Override
            public void safeRun() {
                if (webView != null && script != null) {
                    webView.evaluateJavascript(script, null);
                }
            }
        });
    }

    public final void post(Runnable task) {
        handler.post(task);
    }

    /**
     * Calls the function with the arguments as JSON values; to be run on the runner's thread.
     */
    public final void invokeFunction(final JsCallback callback, String function, Object[] args) {
        if (webView == null) {
            callback.onError(function);
            return;
        }
        StringBuilder script = new StringBuilder(function).append('(');
        for (int i = 0; args != null && i < args.length; i++) {
            Object value = JSONObject.wrap(args[i]);
            script.append(i > 0 ? "," : "").append(value instanceof String ? JSONObject.quote((String) value) : String.valueOf(value));
        }
        webView.evaluateJavascript(script.append(')').toString(), new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                callback.onResult(value);
            }
        });
    }

    public final void stop() {
        handler.post(new SafeRunnable() {
            @Override
            public void safeRun() {
                if (webView != null) {
                    webView.destroy();
                    webView = null;
                }
            }
        });
    }
}

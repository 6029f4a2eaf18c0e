package com.dralatec.traceback.ads;

import com.dralatec.traceback.JsCallback;
import com.dralatec.traceback.SafeRunnable;

/**
 * Loads the script of a JavaScript context: calls the loader function the context is named after, which answers
 * with the object that holds the context's functions.
 */
final class LoadScriptTask extends SafeRunnable {
    private ScriptRunner runner;
    private String name;
    private JsCallback callback;

    LoadScriptTask(ScriptRunner runner, String name, JsCallback callback) {
        this.runner = runner;
        this.name = name;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        runner.invokeFunction(callback, name, new Object[0]);
    }
}

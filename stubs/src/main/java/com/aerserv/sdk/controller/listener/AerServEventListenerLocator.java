// Stand-in for the AerServ SDK's AerServEventListenerLocator: only the member the bridge calls.
package com.aerserv.sdk.controller.listener;

import com.aerserv.sdk.AerServEventListener;

import java.util.HashMap;
import java.util.Map;

public class AerServEventListenerLocator {
    private static final Map<String, AerServEventListener> listeners = new HashMap<String, AerServEventListener>();

    public static void register(String key, AerServEventListener listener) {
        listeners.put(key, listener);
    }
}

// Stand-in for the AdColony SDK's AdColonyAppOptions: only the members the bridge calls, and the setter the app sets
// options with.
package com.adcolony.sdk;

import java.util.HashMap;
import java.util.Map;

public class AdColonyAppOptions {
    private final Map<String, Object> options = new HashMap<String, Object>();

    public Object getOption(String key) {
        return options.get(key);
    }

    public AdColonyAppOptions setOption(String key, Object value) {
        options.put(key, value);
        return this;
    }
}

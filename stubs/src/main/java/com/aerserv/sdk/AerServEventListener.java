// Stand-in for the AerServ SDK's AerServEventListener: the listener the bridge wraps.
package com.aerserv.sdk;

import java.util.List;

public interface AerServEventListener {
    void onAerServEvent(AerServEvent event, List<Object> args);
}

// Stand-in for the legacy Inneractive SDK's InneractiveInternalBrowserActivity: only the members the bridges call.
package com.inneractive.api.ads.sdk;

public class InneractiveInternalBrowserActivity {
}

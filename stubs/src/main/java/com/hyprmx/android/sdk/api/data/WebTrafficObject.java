// Stand-in for the HyprMX SDK's WebTrafficObject: the field the bridge reads and the nested type it names.
package com.hyprmx.android.sdk.api.data;

import java.util.List;

public class WebTrafficObject {
    public List<WebTrafficURL> urls;

    public static class WebTrafficURL {
    }
}

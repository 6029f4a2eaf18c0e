// Stand-in for the AerServ SDK's AerServBanner: only its class literal is used.
package com.aerserv.sdk;

public class AerServBanner extends android.widget.FrameLayout {
    public AerServBanner(android.content.Context context) {
        super(context);
    }
}

// Stand-in for the AerServ SDK's ASMraidWebView: only its class literal is used.
package com.aerserv.sdk.view.component;

public class ASMraidWebView extends android.webkit.WebView {
    public ASMraidWebView(android.content.Context context) {
        super(context);
    }
}

// Stand-in for the Millennial Media SDK's LightboxController: only the members the bridge calls or overrides.
package com.millennialmedia.internal.adcontrollers;

public class LightboxController {
    public static class LightboxAd {
    }
}

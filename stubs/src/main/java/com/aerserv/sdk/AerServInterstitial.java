// Stand-in for the AerServ SDK's AerServInterstitial: only its class literal is used.
package com.aerserv.sdk;

public class AerServInterstitial {
}

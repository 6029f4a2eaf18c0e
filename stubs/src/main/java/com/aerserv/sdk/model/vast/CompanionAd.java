// Stand-in for the AerServ SDK's CompanionAd: only its class literal is used.
package com.aerserv.sdk.model.vast;

public class CompanionAd {
}

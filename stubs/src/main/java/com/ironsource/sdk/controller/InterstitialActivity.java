// Stand-in for the ironSource SDK's InterstitialActivity: only its name is used by the bridge.
package com.ironsource.sdk.controller;

public class InterstitialActivity {
}

// Stand-in for the HyprMX SDK's HyprMXLearnMoreController: the bridge only names the type.
package com.hyprmx.android.sdk.graphics;

public class HyprMXLearnMoreController {
}

// Stand-in for the HyprMX SDK's HyprMXRequiredInformationActivity: the bridge only names the type.
package com.hyprmx.android.sdk.activity;

public class HyprMXRequiredInformationActivity {
}

// Stand-in for the HyprMX SDK's HyprMXWebTrafficViewController: the bridge only names the type.
package com.hyprmx.android.sdk.activity;

public class HyprMXWebTrafficViewController {
}

// Stand-in for the Smaato SDK's ExpandedBannerActivity: only its name is used by the bridge.
package com.smaato.soma;

public class ExpandedBannerActivity {
}

// Stand-in for the InMobi SDK's ads.rendering.InMobiAdActivity: the bridge only names the type.
package com.inmobi.ads.rendering;

public class InMobiAdActivity {
}

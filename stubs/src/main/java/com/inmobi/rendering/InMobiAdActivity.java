// Stand-in for the InMobi SDK's rendering.InMobiAdActivity: the bridge only names the type.
package com.inmobi.rendering;

public class InMobiAdActivity {
}

// Stand-in for the InMobi SDK's InMobiAdRequest: the bridge only names the type.
package com.inmobi.ads;

public class InMobiAdRequest {
}

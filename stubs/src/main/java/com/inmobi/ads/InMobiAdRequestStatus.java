// Stand-in for the InMobi SDK's InMobiAdRequestStatus: the bridge only passes it on to listeners.
package com.inmobi.ads;

public class InMobiAdRequestStatus {
}

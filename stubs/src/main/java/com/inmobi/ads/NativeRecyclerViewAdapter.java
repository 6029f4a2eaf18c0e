// Stand-in for the InMobi SDK's NativeRecyclerViewAdapter: the bridge only names the type.
package com.inmobi.ads;

public class NativeRecyclerViewAdapter {
}

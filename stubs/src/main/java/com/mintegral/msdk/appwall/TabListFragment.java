// Stand-in for the Mintegral SDK's TabListFragment: only its name is used by the bridge.
package com.mintegral.msdk.appwall;

public class TabListFragment {
}

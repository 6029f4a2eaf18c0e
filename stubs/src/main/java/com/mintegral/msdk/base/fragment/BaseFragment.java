// Stand-in for the Mintegral SDK's BaseFragment: only its name is used by the bridge.
package com.mintegral.msdk.base.fragment;

public class BaseFragment {
}

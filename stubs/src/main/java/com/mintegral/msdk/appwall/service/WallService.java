// Stand-in for the Mintegral SDK's WallService: only its name is used by the bridge.
package com.mintegral.msdk.appwall.service;

public class WallService {
}

// Stand-in for the Mintegral SDK's MTGService: only its name is used by the bridge.
package com.mintegral.msdk.shell;

public class MTGService {
}

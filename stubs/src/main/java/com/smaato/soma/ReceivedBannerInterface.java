// Stand-in for the Smaato SDK's ReceivedBannerInterface: only its name is used by the bridge.
package com.smaato.soma;

public interface ReceivedBannerInterface {
}

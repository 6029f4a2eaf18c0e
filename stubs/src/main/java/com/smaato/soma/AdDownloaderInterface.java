// Stand-in for the Smaato SDK's AdDownloaderInterface: only its name is used by the bridge.
package com.smaato.soma;

public interface AdDownloaderInterface {
}

// Stand-in for the Mintegral SDK's IDownloadListener: only its name is used by the bridge.
package com.mintegral.msdk.out;

public interface IDownloadListener {
}

package com.dralatec.traceback;

/** Told by the SDK when an ad it tracks is displayed or closed. */
public interface AdListener {

    void adDisplayed(String network, Advertising.AdType adType);

    void adClosed(String network, Advertising.AdType adType);
}

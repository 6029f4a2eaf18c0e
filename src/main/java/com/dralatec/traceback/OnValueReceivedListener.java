package com.dralatec.traceback;

/** Receives a value fetched or refreshed in the background. */
public interface OnValueReceivedListener {

    void onValueReceived(String key, String value);
}

// Stand-in for the Tapjoy SDK's TJActionRequest: only the methods the bridge's proxy overrides.
package com.tapjoy;

public interface TJActionRequest {
    String getRequestId();

    String getToken();

    void completed();

    void cancelled();
}

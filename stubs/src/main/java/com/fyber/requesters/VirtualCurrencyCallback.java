// Stand-in for the Fyber SDK's VirtualCurrencyCallback: only the members the bridges call.
package com.fyber.requesters;

import com.fyber.currency.VirtualCurrencyErrorResponse;
import com.fyber.currency.VirtualCurrencyResponse;

public interface VirtualCurrencyCallback {
    void onRequestError(RequestError requestError);

    void onError(VirtualCurrencyErrorResponse response);

    void onSuccess(VirtualCurrencyResponse response);
}

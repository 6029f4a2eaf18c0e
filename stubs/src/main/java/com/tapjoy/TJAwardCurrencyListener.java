// Stand-in for the Tapjoy SDK's TJAwardCurrencyListener: only the methods the bridge's proxy overrides.
package com.tapjoy;

public interface TJAwardCurrencyListener {
    void onAwardCurrencyResponse(String currencyName, int amount);

    void onAwardCurrencyResponseFailure(String error);
}

// Stand-in for the Fyber SDK's VirtualCurrencyResponse: only the members the bridges call.
package com.fyber.currency;

public class VirtualCurrencyResponse {
    public double getDeltaOfCoins() {
        return 0;
    }

    public String getCurrencyId() {
        return null;
    }

    public String getCurrencyName() {
        return null;
    }
}

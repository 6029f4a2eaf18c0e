// Stand-in for the Fyber SDK's VirtualCurrencyErrorResponse: only the members the bridges call.
package com.fyber.currency;

public class VirtualCurrencyErrorResponse {
}

// Stand-in for the Fyber Marketplace (Inneractive) SDK's IAMraidKit: only the members the bridges call.
package com.fyber.inneractive.sdk.mraid;

public class IAMraidKit {
}

// Stand-in for the Fyber Marketplace (Inneractive) SDK's IAVideoKit: only the members the bridges call.
package com.fyber.inneractive.sdk.video;

public class IAVideoKit {
}

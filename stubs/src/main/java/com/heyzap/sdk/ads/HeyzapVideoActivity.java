// Stand-in for the Heyzap SDK's HeyzapVideoActivity: only the members the bridges call.
package com.heyzap.sdk.ads;

public class HeyzapVideoActivity {
}

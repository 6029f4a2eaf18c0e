// Stand-in for the Tapjoy SDK's MRAID Browser: the bridge only names the type.
package com.tapjoy.mraid.view;

public class Browser {
}

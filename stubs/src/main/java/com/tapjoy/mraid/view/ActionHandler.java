// Stand-in for the Tapjoy SDK's MRAID ActionHandler: the bridge only names the type.
package com.tapjoy.mraid.view;

public class ActionHandler {
}

// Stand-in for the Tapjoy SDK's MraidPlayer: the bridge only names the type.
package com.tapjoy.mraid.util;

public class MraidPlayer {
}

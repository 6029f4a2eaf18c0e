// Stand-in for the Amazon Mobile Ads SDK's AdLayout: only its class literal is used.
package com.amazon.device.ads;

public class AdLayout {
}

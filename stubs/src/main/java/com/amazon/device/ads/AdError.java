// Stand-in for the Amazon Mobile Ads SDK's AdError: a parameter type only.
package com.amazon.device.ads;

public class AdError {
}

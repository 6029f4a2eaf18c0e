// Stand-in for the Fyber Marketplace (Inneractive) SDK's Tap: only the members the bridges call.
package com.fyber.inneractive.sdk.config.enums;

public class Tap {
}

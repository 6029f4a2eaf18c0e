// Stand-in for the Fyber Marketplace (Inneractive) SDK's IAConfigManager: only the members the bridges call.
package com.fyber.inneractive.sdk.config;

public class IAConfigManager {
}

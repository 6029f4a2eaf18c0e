// Stand-in for the ironSource SDK's IronSourceError: only its type is used by the bridge.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}

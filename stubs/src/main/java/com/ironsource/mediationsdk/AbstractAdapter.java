// Stand-in for the ironSource SDK's AbstractAdapter: only its name and type are used by the bridge.
package com.ironsource.mediationsdk;

public abstract class AbstractAdapter {
}

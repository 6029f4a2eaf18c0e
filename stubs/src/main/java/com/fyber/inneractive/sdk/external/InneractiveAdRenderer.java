// Stand-in for the Fyber Marketplace (Inneractive) SDK's InneractiveAdRenderer: only the members the bridges call.
package com.fyber.inneractive.sdk.external;

public interface InneractiveAdRenderer {
}

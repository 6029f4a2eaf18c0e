// Stand-in for the Millennial Media SDK's BidRequestErrorStatus: only the members the bridge calls or overrides.
package com.millennialmedia;

public class BidRequestErrorStatus {
}

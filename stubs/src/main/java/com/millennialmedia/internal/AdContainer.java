// Stand-in for the Millennial Media SDK's AdContainer: only the members the bridge calls or overrides.
package com.millennialmedia.internal;

public class AdContainer {
}

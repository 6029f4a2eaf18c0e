// Stand-in for the Millennial Media SDK's AdWrapper: only the members the bridge calls or overrides.
package com.millennialmedia.internal.adwrapper;

public class AdWrapper {
}

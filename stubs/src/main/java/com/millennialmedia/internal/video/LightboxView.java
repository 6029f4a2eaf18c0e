// Stand-in for the Millennial Media SDK's LightboxView: only the members the bridge calls or overrides.
package com.millennialmedia.internal.video;

public class LightboxView {
}

// Stand-in for the Millennial Media SDK's MMActivity: only the members the bridge calls or overrides.
package com.millennialmedia.internal;

public class MMActivity {
}

// Stand-in for the Millennial Media SDK's PlayList: only the members the bridge calls or overrides.
package com.millennialmedia.internal;

public class PlayList {
}

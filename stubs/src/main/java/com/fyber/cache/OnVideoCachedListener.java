// Stand-in for the Fyber SDK's OnVideoCachedListener: only the members the bridges call.
package com.fyber.cache;

public interface OnVideoCachedListener {
}

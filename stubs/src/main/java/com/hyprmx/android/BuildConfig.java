// Stand-in for the HyprMX SDK's BuildConfig: the bridge reads its version field by reflection.
package com.hyprmx.android;

public final class BuildConfig {
}

// Stand-in for the Presage SDK's AdConfig: only its name is used by the bridge.
package io.presage.common;

public class AdConfig {
}

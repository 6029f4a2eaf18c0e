// Stand-in for the Millennial Media SDK's VASTVideoController: only the members the bridge calls or overrides.
package com.millennialmedia.internal.adcontrollers;

public class VASTVideoController {
}

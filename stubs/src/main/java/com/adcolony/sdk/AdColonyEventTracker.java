// Stand-in for the AdColony SDK's AdColonyEventTracker: only its class literal is used.
package com.adcolony.sdk;

public class AdColonyEventTracker {
}

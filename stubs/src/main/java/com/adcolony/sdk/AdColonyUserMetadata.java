// Stand-in for the AdColony SDK's AdColonyUserMetadata: only its class literal is used.
package com.adcolony.sdk;

public class AdColonyUserMetadata {
}

// Stand-in for the AdColony SDK's AdColonyAdOptions: only its class literal is used.
package com.adcolony.sdk;

public class AdColonyAdOptions {
}

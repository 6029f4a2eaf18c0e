// Stand-in for the Mintegral SDK's Campaign: a parameter type of the callbacks the bridge forwards.
package com.mintegral.msdk.out;

public class Campaign {
}

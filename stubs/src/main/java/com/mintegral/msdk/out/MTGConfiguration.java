// Stand-in for the Mintegral SDK's MTGConfiguration: the bridge reads one of its static String fields by reflection only (name hidden).
package com.mintegral.msdk.out;

public class MTGConfiguration {
}

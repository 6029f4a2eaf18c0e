// Stand-in for the Mintegral SDK's RoverCampaignUnit: only its name is used by the bridge.
package com.mintegral.msdk.rover;

public class RoverCampaignUnit {
}

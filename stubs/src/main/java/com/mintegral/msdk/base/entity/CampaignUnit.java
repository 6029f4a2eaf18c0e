// Stand-in for the Mintegral SDK's CampaignUnit: only its name is used by the bridge.
package com.mintegral.msdk.base.entity;

public class CampaignUnit {
}

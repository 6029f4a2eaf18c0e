// Stand-in for the Adjust Android SDK's (v4) AdjustAttribution: AttributionFetcher reads its fields by reflection only.
package com.adjust.sdk;

public class AdjustAttribution {
}

// Stand-in for the Fyber Marketplace (Inneractive) SDK's InneractiveRichMediaVideoPlayerActivityCore: only the members the bridges call.
package com.fyber.inneractive.sdk.activities;

public class InneractiveRichMediaVideoPlayerActivityCore {
}

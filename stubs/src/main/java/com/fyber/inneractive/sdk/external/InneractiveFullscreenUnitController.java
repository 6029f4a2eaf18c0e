// Stand-in for the Fyber Marketplace (Inneractive) SDK's InneractiveFullscreenUnitController: only the members the bridges call.
package com.fyber.inneractive.sdk.external;

public class InneractiveFullscreenUnitController extends InneractiveUnitController {
}

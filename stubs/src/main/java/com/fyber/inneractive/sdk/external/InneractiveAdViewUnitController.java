// Stand-in for the Fyber Marketplace (Inneractive) SDK's InneractiveAdViewUnitController: only the members the bridges call.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdViewUnitController extends InneractiveUnitController {
}

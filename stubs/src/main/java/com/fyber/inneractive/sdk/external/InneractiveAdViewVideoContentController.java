// Stand-in for the Fyber Marketplace (Inneractive) SDK's InneractiveAdViewVideoContentController: only the members the bridges call.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdViewVideoContentController extends InneractiveContentController {
}

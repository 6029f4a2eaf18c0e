// Stand-in for the Fyber Marketplace (Inneractive) SDK's InneractiveFullscreenVideoContentController: only the members the bridges call.
package com.fyber.inneractive.sdk.external;

public class InneractiveFullscreenVideoContentController extends InneractiveContentController {
}

// Stand-in for the Heyzap SDK's InterstitialWebView: only the members the bridges call.
package com.heyzap.house.view;

public class InterstitialWebView {
}

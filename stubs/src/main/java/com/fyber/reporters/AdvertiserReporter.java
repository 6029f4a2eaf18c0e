// Stand-in for the Fyber SDK's AdvertiserReporter: only the members the bridges call.
package com.fyber.reporters;

public class AdvertiserReporter {
}

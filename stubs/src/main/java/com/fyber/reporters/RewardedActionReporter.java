// Stand-in for the Fyber SDK's RewardedActionReporter: only the members the bridges call.
package com.fyber.reporters;

public class RewardedActionReporter {
}

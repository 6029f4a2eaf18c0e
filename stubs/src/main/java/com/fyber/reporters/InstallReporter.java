// Stand-in for the Fyber SDK's InstallReporter: only the members the bridges call.
package com.fyber.reporters;

public class InstallReporter {
}

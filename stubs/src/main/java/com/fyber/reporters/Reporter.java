// Stand-in for the Fyber SDK's Reporter: only the members the bridges call.
package com.fyber.reporters;

public class Reporter {
}

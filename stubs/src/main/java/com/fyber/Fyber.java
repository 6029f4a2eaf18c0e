// Stand-in for the Fyber SDK's Fyber (the release version field): only the members the bridges call.
package com.fyber;

public class Fyber {
    public static String RELEASE_VERSION_STRING = "9.0.0";
}

// Stand-in for the legacy Inneractive SDK's InneractiveErrorCode: only the members the bridges call.
package com.inneractive.api.ads.sdk;

public enum InneractiveErrorCode {
}

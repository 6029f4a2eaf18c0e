// Stand-in for the Fyber SDK's TPNVideoValidationResult: only the members the bridges call.
package com.fyber.ads.videos.mediation;

public enum TPNVideoValidationResult {
    AdapterNotIntegrated, NoVideoAvailable, Timeout, NetworkError, DiskError, Error, Success
}

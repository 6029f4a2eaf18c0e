// Stand-in for the Fyber SDK's RequestError: only the members the bridges call.
package com.fyber.requesters;

public enum RequestError {
    DEVICE_NOT_SUPPORTED, CONNECTION_ERROR, UNKNOWN_ERROR, SDK_NOT_STARTED, MISMATCH_CALLBACK_TYPE, NULL_CONTEXT_REFERENCE, SECURITY_TOKEN_NOT_PROVIDED, ERROR_REQUESTING_ADS, UNABLE_TO_REQUEST_ADS
}

// Stand-in for the legacy Inneractive SDK's InneractiveBannerType: only the members the bridges call.
package com.inneractive.api.ads.sdk.data.types;

public enum InneractiveBannerType {
    XHTML_TEXT_AD, XHTML_BANNER_AD, JAVASCRIPT_AD, IFRAME
}

// Stand-in for the Mintegral SDK's CampaignEx: only the members the bridge calls.
package com.mintegral.msdk.base.entity;

/**
 * Getters give null or 0 here, unlike the SDK's filled campaigns.
 */
public class CampaignEx {
    private String packageName;
    private String clickURL;
    private int linkType;
    private String imageUrl;
    private String iconUrl;
    private int adType;

    public String getPackageName() {
        return packageName;
    }

    public String getClickURL() {
        return clickURL;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getAdType() {
        return adType;
    }
}

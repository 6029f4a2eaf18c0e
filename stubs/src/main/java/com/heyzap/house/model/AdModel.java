// Stand-in for the Heyzap SDK's AdModel: only the members the bridges call.
package com.heyzap.house.model;

public class AdModel {
    public String actionUrl;
    private final Object creativeType;
    private final Object tag;
    private final Object adUnit;
    private final Object gamePackage;

    public AdModel(Object creativeType, Object tag, Object adUnit, Object gamePackage) {
        this.creativeType = creativeType;
        this.tag = tag;
        this.adUnit = adUnit;
        this.gamePackage = gamePackage;
    }

    public Object getCreativeType() {
        return creativeType;
    }

    public Object getTag() {
        return tag;
    }

    public Object getAdUnit() {
        return adUnit;
    }

    public Object getGamePackage() {
        return gamePackage;
    }
}

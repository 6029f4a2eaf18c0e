// Stand-in for the Heyzap SDK's AdModel: only the members the bridges call.
package com.heyzap.house.model;

public class AdModel {
    public String actionUrl;

    public Object getCreativeType() {
        return null;
    }

    public Object getTag() {
        return null;
    }

    public Object getAdUnit() {
        return null;
    }

    public Object getGamePackage() {
        return null;
    }
}

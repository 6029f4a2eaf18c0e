/*
 * Collects a creative's URLs by role, each added one at a time or as a list, along with its
 * CreativeType, and renders the whole as JSON through toJSONObject.
 */
package com.dralatec.traceback;

import java.util.List;

import org.json.JSONObject;

/** A creative's URLs and type, as a script collects them for a report. */
public interface ICreativeInfo {

    void addSourceUrl(String sourceUrl);

    void addSourceUrlList(List<String> sourceUrl);

    void addDestUrl(String destUrl);

    void addDestUrlList(List<String> destUrl);

    void addFinalUrl(String finalUrl);

    void addFinalUrlList(List<String> finalUrl);

    void addImageUrl(String imageUrl);

    void addImageUrlList(List<String> imageUrl);

    void addEndCardImageUrl(String endCardImageUrl);

    void addEndCardImageUrlList(List<String> endCardImageUrl);

    void addIconUrl(String iconUrl);

    void addIconUrlList(List<String> iconUrls);

    void addVideoUrl(String videoUrl);

    void addVideoUrlList(List<String> videoUrls);

    /**
     * Advertising.CreativeType has one constant, UNKNOWN, so that is the only non-null value this
     * can take.
     */
    void setCreativeType(Advertising.CreativeType creativeType);

    JSONObject toJSONObject();
}

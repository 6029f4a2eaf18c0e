package com.dralatec.traceback.ads;

/** JSON keys of the SDK's payloads. The server's own names are not known: each value is the key's own name. */
public final class JsonKeys {
    public static final String AD_CONNECTOR_VERSION = "ad_connector_version";
    public static final String ATTACHED_TO_WINDOW = "attached_to_window";
    public static final String CLICK_SOURCE = "click_source";
    public static final String CLICK_URL = "click_url";
    public static final String COMMON_CONFIG = "common_config";
    public static final String CONNECTOR_VERSION = "connector_version";
    public static final String CREATIVE_TYPE = "creative_type";
    public static final String DATA = "data";
    public static final String DEST_URL = "dest_url";
    public static final String DEST_URLS = "dest_urls";
    public static final String END_CARD_IMAGE_URLS = "end_card_image_urls";
    public static final String EVENT = "event";
    public static final String EXCLUDED_KEY = "excluded_key";
    public static final String FINAL_URL = "final_url";
    public static final String FINAL_URLS = "final_urls";
    public static final String ICON_URLS = "icon_urls";
    public static final String ID = "id";
    public static final String IMAGE_URLS = "image_urls";
    public static final String IMP_EXTRA = "imp_extra";
    public static final String IS_SPECIAL = "is_special";
    public static final String LOADED = "loaded";
    public static final String ORIGINAL_URL = "original_url";
    public static final String SDK_VERSION = "sdk_version";
    public static final String SOURCE_URLS = "source_urls";
    public static final String STRIPPED_KEY = "stripped_key";
    public static final String TIMESTAMP = "timestamp";
    public static final String TRACEBACK = "traceback";
    public static final String VIDEO_URLS = "video_urls";

    private JsonKeys() {
    }
}

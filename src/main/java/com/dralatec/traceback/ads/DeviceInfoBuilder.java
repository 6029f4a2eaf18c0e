package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

/** Builds the device and app description sent with the settings request. */
final class DeviceInfoBuilder {
    static final String KEY_PACKAGE = "package";
    static final String KEY_OS_VERSION = "os_version";
    static final String KEY_API_LEVEL = "api_level";
    static final String KEY_MANUFACTURER = "manufacturer";
    static final String KEY_MODEL = "model";
    static final String KEY_LOCALE = "locale";
    static final String KEY_SCREEN = "screen";
    static final String KEY_NETWORK = "network";
    static final String KEY_COUNTRY = "country";
    static final String KEY_CONSENT = "consent";
    static final String KEY_USER_ID = "user_id";

    private final Context context;
    private final UserState userState;

    DeviceInfoBuilder(Context context, UserState userState) {
        this.context = context;
        this.userState = userState;
    }

    /**
     * Adds the description to the JSON object and returns it.
     *
     * @param network     the kind of network the request goes through ({@link RequestQueue#getState()})
     * @param withDevice  whether to add the device's make, model and screen
     * @param withUserId  whether to add the user id
     */
    final JSONObject buildPayload(JSONObject json, String network, boolean withDevice, boolean withUserId)
            throws JSONException {
        json.put(KEY_PACKAGE, context.getPackageName());
        json.put(KEY_OS_VERSION, Build.VERSION.RELEASE);
        json.put(KEY_API_LEVEL, Build.VERSION.SDK_INT);
        json.put(KEY_LOCALE, Locale.getDefault().toString());
        json.putOpt(KEY_NETWORK, network);
        if (withDevice) {
            json.put(KEY_MANUFACTURER, Build.MANUFACTURER);
            json.put(KEY_MODEL, Build.MODEL);
            json.put(KEY_SCREEN, DeviceInfo.getScreenWidth() + "x" + DeviceInfo.getScreenHeight());
        }
        if (userState != null) {
            json.putOpt(KEY_COUNTRY, userState.getCountryCode());
            json.put(KEY_CONSENT, userState.hasUserConsent());
            if (withUserId) {
                json.putOpt(KEY_USER_ID, userState.getUserId());
            }
        }
        return json;
    }
}

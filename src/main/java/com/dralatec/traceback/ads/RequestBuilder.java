package com.dralatec.traceback.ads;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds the payload of the identify event sent when a user id is established. */
final class RequestBuilder {
    static final String KEY_USER_ID = "user_id";
    static final String KEY_APP_KEY = "app_key";
    static final String KEY_DEVICE_ID = "device_id";
    static final String KEY_PACKAGE = "package";
    static final String KEY_INSTALL_TIME = "install_time";
    static final String KEY_UPDATE_TIME = "update_time";
    static final String KEY_SCREEN = "screen";
    static final String KEY_FIRST_LAUNCH = "first_launch";
    static final String KEY_CONNECTORS = "connectors";
    static final String KEY_STRINGS = "strings";

    private RequestBuilder() {
    }

    static JSONObject build(String userId, DeviceInfo deviceInfo, ConnectorManager connectorManager, PackageHelper packageHelper,
                            Context context, boolean firstLaunch, SdkSettings settings) {
        String packageName = context.getPackageName();
        JSONObject json = new JSONObject();
        try {
            json.putOpt(KEY_USER_ID, userId);
            json.putOpt(KEY_APP_KEY, settings != null ? settings.getAppKey() : null);
            json.putOpt(KEY_DEVICE_ID, deviceInfo != null ? deviceInfo.getDeviceId(context) : null);
            json.put(KEY_PACKAGE, packageName);
            json.put(KEY_INSTALL_TIME, packageHelper.getFirstInstallTime(packageName));
            json.put(KEY_UPDATE_TIME, packageHelper.getLastUpdateTime(packageName));
            json.put(KEY_SCREEN, DeviceInfo.getScreenWidth() + "x" + DeviceInfo.getScreenHeight());
            json.put(KEY_FIRST_LAUNCH, firstLaunch);
            if (connectorManager != null) {
                json.put(KEY_CONNECTORS, connectorManager.getConnectorsJson());
                json.put(KEY_STRINGS, connectorManager.getStringsJson());
            }
        } catch (JSONException e) {
            ErrorLogger.log(RequestBuilder.class.getSimpleName(), userId, e, false);
        }
        return json;
    }
}

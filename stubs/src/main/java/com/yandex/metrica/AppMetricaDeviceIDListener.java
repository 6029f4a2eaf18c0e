// Stand-in for the Yandex AppMetrica SDK's (legacy com.yandex.metrica) AppMetricaDeviceIDListener: the members TenjinDeviceIdListener implements.
package com.yandex.metrica;

public interface AppMetricaDeviceIDListener {

    void onLoaded(String deviceId);

    void onError(Reason reason);

    enum Reason {
        UNKNOWN
    }
}

// Stand-in for the Yandex AppMetrica SDK's (legacy com.yandex.metrica) AppMetricaDeviceIDListener: the members TenjinProvider$1 implements.
package com.yandex.metrica;

public interface AppMetricaDeviceIDListener {

    void onLoaded(String deviceId);

    void onError(Reason reason);

    enum Reason {
        UNKNOWN
    }
}

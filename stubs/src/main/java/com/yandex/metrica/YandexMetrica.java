// Stand-in for the Yandex AppMetrica SDK's (legacy com.yandex.metrica) YandexMetrica: only the member TenjinProvider calls.
package com.yandex.metrica;

public class YandexMetrica {

    // The stand-in holds no device id, so the listener hears that none could be loaded.
    public static void requestAppMetricaDeviceID(AppMetricaDeviceIDListener listener) {
        listener.onError(AppMetricaDeviceIDListener.Reason.UNKNOWN);
    }
}

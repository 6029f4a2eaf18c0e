package com.dralatec.traceback.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.metrica.AppMetricaDeviceIDListener;

final class TenjinDeviceIdListener implements AppMetricaDeviceIDListener {

    private TenjinProvider provider;
    private AttributionCallback listener;

    private static int sequence = 0x1;
    private static int guardIndex = 0x0;
    private static long keySalt = -7726573574133208166L;

    TenjinDeviceIdListener(TenjinProvider provider, AttributionCallback listener) {
        this.provider = provider;
        this.listener = listener;
    }

    public void onLoaded(@Nullable String deviceId) {
        int counter = sequence + 1;
        guardIndex = counter % 128;
        try {
            provider.sendReport(listener, provider.getStoredParams(), deviceId);
            provider.reported = true;
        } catch (Throwable e) {
            ErrorLogger.log(decodeString("").intern(), decodeString("").intern(), decodeString("").intern(), e, null);
            return;
        }
        int next = sequence + 3;
        guardIndex = next % 128;
    }

    public void onError(@NonNull Reason reason) {
        int counter = guardIndex + 85;
        sequence = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    private static String decodeString(String str) {
        Object data = str;
        int counter = sequence + 39;
        guardIndex = counter % 128;
        if (str != null) {
            int next = guardIndex + 63;
            sequence = next % 128;
            data = str.toCharArray();
        }
        char[] chars = (char[]) data;
        char key = chars[0];
        char[] result = new char[-1 + chars.length];
        int i = 1;
        while (i < chars.length) {
            result[i - 1] = (char) (chars[i] ^ (key * i) ^ keySalt);
            i += 1;
        }
        String decoded = new String(result);
        int last = sequence + 41;
        guardIndex = last % 128;
        return decoded;
    }
}

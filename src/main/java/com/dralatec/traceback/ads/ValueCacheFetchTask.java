package com.dralatec.traceback.ads;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.dralatec.traceback.OnValueReceivedListener;

import java.nio.charset.Charset;

import org.json.JSONObject;

final class ValueCacheFetchTask extends AsyncTask<Object, Object, Object> {
    private static int shift = 195;
    private static char[] table = {};
    private static boolean charMode = true;
    private static boolean byteMode = true;
    final ValueCacheRefreshCallback callback;

    ValueCacheFetchTask(ValueCacheRefreshCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    protected final Object doInBackground(Object... args) {
        String key;
        String storeKey;
        OnValueReceivedListener listener;
        try {
            key = (String) args[0];
            storeKey = (String) args[1];
            listener = (OnValueReceivedListener) args[2];

            if (!this.callback.valueCache.settings.getRequestQueue().isReady()) {
                this.callback.valueCache.settings.getRequestQueue().addReadyListener(new ValueCacheRetryListener(this, key, storeKey, listener));
                return null;
            }
        } catch (Exception ex) {
            ErrorLogger.log(decrypt(null, 127, null, "").intern(), decrypt(null, 127, null, "").intern(), ex, false);
            return null;
        }

        try {
            HttpResponse response = HttpHelper.get(key);
            if (response != null) {
                if (response.getStatus().getCode() == 200) {
                    String body = HttpClient.readBody(response);
                    JSONObject jsonObject = new JSONObject(body);

                    String e = jsonObject.optString(decrypt(null, 127, null, "").intern());
                    if (!TextUtils.isEmpty(e)) {
                        String s = jsonObject.optString(decrypt(null, 127, null, "").intern());
                        String t = jsonObject.optString(decrypt(null, 127, null, "").intern());
                        body = Clock.transform(e, ValueCache.sharedValue, s, t);
                    }

                    if (!Charset.forName(decrypt(null, 127, null, "").intern()).newEncoder().canEncode(body)) {
                        String es = decrypt(null, 127, null, "").intern();
                        String msg = decrypt(null, 127, null, "").intern() + key + decrypt(null, 127, null, "").intern();
                        ErrorLogger.log(es, msg, null, false);
                        return null;
                    }

                    if (!TextUtils.isEmpty(body)) {
                        this.callback.valueCache.store.putWithTimestamp(storeKey, body);
                        TaskRunner.post(new ValueCacheDeliverTask(this, listener, storeKey, body));
                    }
                    return null;
                }
            }

            // No usable response: retry once the request queue is ready again.
            if (!this.callback.valueCache.settings.getRequestQueue().isReady()) {
                this.callback.valueCache.settings.getRequestQueue().addReadyListener(new ValueCacheRetryListener(this, key, storeKey, listener));
            }
            return null;
        } catch (Exception ex) {
            try {
                if (!this.callback.valueCache.settings.getRequestQueue().isReady()) {
                    this.callback.valueCache.settings.getRequestQueue().addReadyListener(new ValueCacheRetryListener(this, key, storeKey, listener));
                    return null;
                }
                String es = decrypt(null, 127, null, "").intern();
                String message = decrypt(null, 127, null, "").intern() + key;
                ErrorLogger.log(es, message, ex, false);
            } catch (Exception logError) {
                ErrorLogger.log(decrypt(null, 127, null, "").intern(), decrypt(null, 127, null, "").intern(), logError, false);
            }
            return null;
        }
    }

    // Decodes an obfuscated string literal from its bytes, characters or indices.
    private static String decrypt(String text, int key, int[] indices, String behavior) {
        try {
            byte[] inputBytes = behavior != null ? behavior.getBytes("") : null;
            char[] inputChars = text != null ? text.toCharArray() : null;
            char[] alphabet = table;
            int shiftSize = shift;

            if (byteMode) {
                int length = inputBytes.length;
                char[] out = new char[length];
                for (int i = 0; i < length; i++) {
                    out[i] = (char) (alphabet[inputBytes[length - 1 - i] + key] - shiftSize);
                }
                return new String(out);
            }
            if (charMode) {
                int length = inputChars.length;
                char[] out = new char[length];
                for (int i = 0; i < length; i++) {
                    out[i] = (char) (alphabet[inputChars[length - 1 - i] - key] - shiftSize);
                }
                return new String(out);
            }
            int length = indices.length;
            char[] out = new char[length];
            for (int i = 0; i < length; i++) {
                out[i] = (char) (alphabet[indices[length - 1 - i] - key] - shiftSize);
            }
            return new String(out);
        } catch (Throwable thrown) {
            throw ValueCacheFetchTask.<RuntimeException>rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.OnValueReceivedListener;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

public final class ValueCache {
    KeevaStore store;
    DataLoader settings;
    private List<Runnable> pendingTasks = new ArrayList<Runnable>();
    private String namespace;

    public ValueCache(Context context, DataLoader settings, String namespace) {
        store = new KeevaStore(context, unscramble((byte) 70, "", 24).intern(),
                unscramble((byte) 107, "", 17).intern());
        this.settings = settings;
        this.namespace = namespace;

        final ValueCache valueCache = this;
        TrackingConfig.getInstance().addCallback(new ConnectorCallback() {
            @Override
            public void onReady() {
                List<Runnable> tasks;
                synchronized (valueCache) {
                    tasks = new ArrayList<Runnable>(valueCache.pendingTasks);
                    valueCache.pendingTasks.clear();
                }
                for (Runnable task : tasks) {
                    task.run();
                }
            }
        });
    }

    private synchronized String getNamespace() {
        return namespace;
    }

    public String getValue(String key, String fallback, OnValueReceivedListener listener) {
        StringBundle bundle = new StringBundle.PairCipher(key, fallback);
        if (!TextUtils.isEmpty(bundle.getPart1())) {
            if (!TextUtils.isEmpty(bundle.getPart3())) {
                return getValue(bundle.join(), listener);
            }
        }
        return null;
    }

    public String getValueFor(StringBundle bundle, OnValueReceivedListener listener) {
        if (TextUtils.isEmpty(bundle.getPart1())) {
            return null;
        }

        if (!TextUtils.isEmpty(bundle.getPart3())) {
            return getValue(bundle.join(), listener);
        }
        return null;
    }

    private String getValue(String key, OnValueReceivedListener listener) {
        final String deviceKey = getNamespace() + unscramble((byte) 52, "", 1).intern() + key;

        final String value = key.replace(unscramble((byte) 52, "", 1).intern(), unscramble((byte) 1, "", 1).intern());

        boolean canDefer;
        synchronized (this) {
            canDefer = !TrackingConfig.getInstance().isPaused();
            if (canDefer) {
                final ValueCache valueCache = this;
                pendingTasks.add(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        valueCache.store.isFreshAsync(value, TrackingConfig.getInstance().getTtl(),
                                new ValueCacheRefreshCallback(valueCache, deviceKey, value, listener));
                    }
                });
            }
        }
        if (!canDefer) {
            store.isFreshAsync(value, TrackingConfig.getInstance().getTtl(),
                    new ValueCacheRefreshCallback(this, deviceKey, value, listener));
        }
        return store.getValue(value);
    }

    private static char[] alphabet;
    private static char salt;
    static String sharedValue;

    static {
        initTables();
        sharedValue = unscramble((byte) 89, "", 70).intern();
    }

    // Decodes an obfuscated string literal, two characters at a time.
    private static String unscramble(byte second, String keyword, int offset) {
        char[] inputChars = keyword != null ? keyword.toCharArray() : null;
        char[] encodingKey = alphabet;
        char keyChar = salt;

        char[] result = new char[offset];
        if (offset % 2 != 0) {
            offset--;
            result[offset] = (char) (inputChars[offset] - second);
        }
        if (offset > 1) {
            for (int i = 0; i < offset; i += 2) {
                char c2 = inputChars[i];
                char c1 = inputChars[i + 1];
                if (c2 == c1) {
                    result[i] = (char) (c2 - second);
                    result[i + 1] = (char) (c1 - second);
                } else {
                    int q1 = MathUtils.divide(c2, keyChar);
                    int r1 = MathUtils.remainder(c2, keyChar);
                    int q2 = MathUtils.divide(c1, keyChar);
                    int r2 = MathUtils.remainder(c1, keyChar);
                    if (r1 == r2) {
                        q1 = MathUtils.wrapAround(q1, keyChar);
                        q2 = MathUtils.wrapAround(q2, keyChar);
                        q1 = MathUtils.scaleAndOffset(q1, r1, keyChar);
                        q2 = MathUtils.scaleAndOffset(q2, r2, keyChar);
                        result[i] = encodingKey[q1];
                        result[i + 1] = encodingKey[q2];
                    } else {
                        if (q1 == q2) {
                            r1 = MathUtils.wrapAround(r1, keyChar);
                            r2 = MathUtils.wrapAround(r2, keyChar);
                            q1 = MathUtils.scaleAndOffset(q1, r1, keyChar);
                            q2 = MathUtils.scaleAndOffset(q2, r2, keyChar);
                            result[i] = encodingKey[q1];
                            result[i + 1] = encodingKey[q2];
                        } else {
                            q1 = MathUtils.scaleAndOffset(q1, r2, keyChar);
                            q2 = MathUtils.scaleAndOffset(q2, r1, keyChar);
                            result[i] = encodingKey[q1];
                            result[i + 1] = encodingKey[q2];
                        }
                    }
                }
            }
        }
        return new String(result);
    }

    static void initTables() {
        salt = '\u0007';
        alphabet = new char[]{};
    }
}

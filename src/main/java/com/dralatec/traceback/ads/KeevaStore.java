/*
 * Wraps a Keeva key-value store with blocking methods and asynchronous variants that post task
 * objects onto one shared background handler thread. Read tasks compute their result on that
 * thread and post a reply runnable to the UI thread, which calls the supplied callback. Write and
 * remove tasks report nothing back. putWithTimestamp stores a value together with the current
 * Clock time under a derived key, and isFresh compares that stored time against a threshold. The
 * guard fields are static counters that most methods rewrite and that the task classes also share.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.dralatec.keeva.Keeva;
import com.dralatec.keeva.KeevaConfig;
import com.dralatec.traceback.LogUtils;

import java.util.HashMap;

/**
 * This class adds thread handler to Keeva Store
 */
public final class KeevaStore {
    /**
     * shift, useBytes, useTable and table configure unscramble. useBytes selects the byte-input
     * branch, useTable selects the secondary-key branch, and if neither is set the int array is
     * used.
     */
    private static int shift = 286;
    private static boolean useBytes = true;
    // Counters driving the opaque branches in this class and its tasks
    static int guardC = 1;
    static int guardD = 0;
    private static boolean useTable = true;
    private static char[] table = {};
    /**
     * There is one handler for all stores. It is created lazily on first use and only assigned
     * while null, so async tasks from every store run one at a time in the order they were posted.
     */
    private static Handler handler;

    private Keeva keeva;

    /**
     * The method is synchronized so that callers arriving together on first use create only one
     * thread and one handler.
     */
    public static synchronized Handler getHandler() {
        int i = guardD + 65;
        guardC = i % 128;
        int i1 = i % 2;
        if (handler == null) {
            // The thread is started before its looper is requested, because getLooper waits for
            // the started thread to prepare its looper.
            HandlerThread handlerThread = new HandlerThread(unscramble(null, 127, null, "").intern());
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
            int i2 = guardD + 103;
            guardC = i2 % 128;
            int i3 = i2 % 2;
        }
        Handler r = handler;
        int i2 = guardC + 17;
        guardD = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return r;
    }

    public KeevaStore(Context context, String password, String tableName) {
        // The flag is or-ed in, so once either side enables debug logging, constructing a store
        // never turns it off again.
        KeevaConfig.logDebug |= LogUtils.logDebug;
        // Each store owns its own Keeva instance, but every store shares the single handler
        // thread.
        this.keeva = new Keeva(context, password, tableName);
    }

    public final int countQuery(String query) {
        int i = guardD + 107;
        guardC = i % 128;
        int i1 = i % 2;
        int r = keeva.countForNonEncryptedQuery(query);
        int i2 = guardC + 33;
        guardD = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return r;
    }

    public final HashMap<String, String> getQuery(String query) {
        int i = guardC + 17;
        guardD = i % 128;
        int i1 = i % 2;
        HashMap<String, String> r = keeva.getForNonEncryptedQuery(query);
        int i2 = guardD + 65;
        guardC = i2 % 128;
        int i3 = i2 % 2;
        return r;

    }

    /**
     * Returns at once. The query runs later on the handler thread, and the map reaches callback on
     * the UI thread through QueryTask and QueryReply.
     */
    public final void queryAsync(String query, MapResultCallback callback) {
        getHandler().post(new QueryTask(this, query, callback));
        int i = guardC + 33;
        guardD = i % 128;
        int i1 = i % 2;
    }

    public final HashMap<String, String> getQueryWithLimit(String query, int limit) {
        int i = guardC + 89;
        guardD = i % 128;
        HashMap<String, String> r;
        if (i % 2 != 0) {
            r = keeva.getForNonEncryptedQuery(query, limit);
            int i1 = 17 / 0;
        } else {
            r = keeva.getForNonEncryptedQuery(query, limit);
        }
        return r;
    }

    public final String getValue(String key) {
        int i = guardC + 49;
        guardD = i % 128;
        int i1 = i % 2;
        String r = keeva.getForNonEncryptedKey(key);
        int i2 = guardC + 19;
        guardD = i2 % 128;
        int i3 = i2 % 2;
        return r;
    }

    /**
     * Returns at once. The lookup runs on the handler thread, and its result reaches callback on
     * the UI thread through ValueTask and ValueReply.
     */
    public final void getValueAsync(String key, StringResultCallback callback) {
        getHandler().post(new ValueTask(this, key, callback));
        int i = guardC + 97;
        guardD = i % 128;
        int i1 = i % 2;
    }

    public final void removeValue(String key) {
        int i = guardC + 27;
        guardD = i % 128;
        int i1 = i % 2;
        keeva.removeForNonEncryptedKey(key);
        int i2 = guardD + 119;
        guardC = i2 % 128;
        int i3 = i2 % 2;
    }

    public final void removeValueAsync(String key) {
        // The task is created without a callback, so the caller gets no signal when the removal
        // finishes.
        getHandler().post(new RemoveValueTask(this, key));
        int i = guardC + 97;
        guardD = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    public final void putValue(String key, String value) {
        int i = guardC + 119;
        guardD = i % 128;
        if (i % 2 == 0) {
            keeva.putForNonEncryptedKey(key, value);
        } else {
            keeva.putForNonEncryptedKey(key, value);
            int length = ((Object[]) null).length;
        }
        int i1 = guardC + 125;
        guardD = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 52 / 0;
        }
    }

    public final void putValueAsync(String key, String value) {
        getHandler().post(new PutValueTask(this, key, value));
        int i = guardD + 39;
        guardC = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    public final void putWithTimestamp(String key, String value) {
        // Makes two separate put calls: the value goes under key, and Clock.now() goes as decimal
        // text under key plus a derived suffix.
        keeva.putForNonEncryptedKey(key, value);
        String timestampKey = key + unscramble(null, 127, null, "").intern();
        String unix = Long.toString(Clock.now());
        keeva.putForNonEncryptedKey(timestampKey, unix);
        int i = guardC + 79;
        guardD = i % 128;
        int i1 = i % 2;
    }

    public final void putWithTimestampAsync(String key, String value) {
        getHandler().post(new PutTimestampTask(this, key, value));
        int i = guardC + 77;
        guardD = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Returns true when no timestamp is stored for the key or the stored one is at least
     * the given amount old.
     */
    public final boolean isFresh(String key, long minutes) {
        // The suffix is derived the same way as in putWithTimestamp, so both methods address the
        // same timestamp entry.
        String timestampKey = key + unscramble(null, 127, null, "").intern();
        String timestampString = keeva.getForNonEncryptedKey(timestampKey);
        if (timestampString != null) {
            int i = guardC + 75;
            guardD = i % 128;
            int i1 = i % 2;
            // The age is Clock.now() minus the stored number, compared directly with minutes, so
            // both must use the same unit. For example, with 100 stored, now at 130 and minutes at
            // 60, the age is 30, which is below 60, so the result is false; at now 160 the age is
            // 60, so the result is true. Stored text that is not a long makes parseLong throw
            // NumberFormatException.
            if (Clock.now() - Long.parseLong(timestampString) < minutes) {
                int i2 = guardD + 77;
                guardC = i2 % 128;
                int i3 = i2 % 2;
                return false;
            }
        }
        return true;
    }

    public final void isFreshAsync(String key, long minutes, BoolResultCallback callback) {
        // Because the handler runs posts in order, this check sees any writes posted earlier to
        // the same handler.
        getHandler().post(new FreshCheckTask(this, key, minutes, callback));
        int i = guardC + 43;
        guardD = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * MapResultCallback, StringResultCallback and BoolResultCallback are invoked on the UI thread
     * by the reply runnables.
     */
    public interface MapResultCallback {
        void onResult(HashMap<String, String> map);
    }

    public interface StringResultCallback {
        void onResult(String s);
    }

    public interface BoolResultCallback {
        void onResult(boolean b);
    }

    /**
     * The write and remove tasks each hold this type, but their constructors always set it to
     * null.
     */
    public interface DoneCallback {
        void onDone();
    }

    /**
     * Decodes an obfuscated string constant.
     */
    private static String unscramble(String secondaryKey, int baseIndex, int[] array, String input) {
        // Any exception from this block, including checked ones, is rethrown unchanged through
        // rethrow.
        try {
            byte[] bytes = null;
            if (input != null) {
                bytes = input.getBytes("");
                int i = guardC + 123;
                guardD = i % 128;
                int i1 = i % 2;
            }
            char[] inputCharacters = secondaryKey != null ? secondaryKey.toCharArray() : null;
            char[] tableCache = table;
            int shiftCache = shift;
            if (useBytes) {
                int n = bytes.length;
                char[] codes = new char[n];
                int i = guardD + 29;
                guardC = i % 128;
                int i1 = i % 2;
                int j = 0;
                while (j < n) {
                    int i2 = guardD + 81;
                    guardC = i2 % 128;
                    if (i2 % 2 == 0) {
                        codes[j] = (char) (tableCache[bytes[n << 0 >>> j] % baseIndex] % shiftCache);
                        j += 78;
                        continue;
                    }
                    // Input bytes are read in reverse: output position j takes bytes[n - 1 - j],
                    // adds baseIndex to get an index into table, and then subtracts shift.
                    codes[j] = (char) (tableCache[bytes[n - 1 - j] + baseIndex] - shiftCache);
                    j++;
                }
                return new String(codes);
            }
            if (useTable) {
                int i = guardC + 85;
                guardD = i % 128;
                int i1 = i % 2;
                int n = inputCharacters.length;
                char[] codes = new char[n];
                int j = 0;
                while (j < n) {
                    int i2 = guardC + 101;
                    guardD = i2 % 128;
                    if (i2 % 2 != 0) {
                        codes[j] = (char) (tableCache[inputCharacters[n % 0 / j] + baseIndex] << shiftCache);
                        j += 43;
                        continue;
                    }
                    codes[j] = (char) (tableCache[inputCharacters[n - 1 - j] - baseIndex] - shiftCache);
                    j++;
                }
                return new String(codes);
            }
            int n = array.length;
            char[] codes = new char[n];
            for (int j = 0; j < n; j++) {
                codes[j] = (char) (tableCache[array[n - 1 - j] - baseIndex] - shiftCache);
            }
            return new String(codes);
        } catch (Throwable t) {
            // rethrow always throws, so this throw is never reached; it only lets the method end
            // without a return.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable unchanged, checked or not
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is not checked at run time, so a checked exception passes through without
        // being declared.
        throw (T) thrown;
    }
}

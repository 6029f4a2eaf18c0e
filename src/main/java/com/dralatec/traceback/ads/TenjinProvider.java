/*
 * Fetches attribution parameters and hands them to a callback. start posts a task on the main
 * thread that asks AppMetrica for its device id up to 30 times, 5 s apart. Once those attempts run
 * out, it instead reads a parameter map out of YandexMetrica's internal objects by reflection and
 * passes it to sendReport. getStoredParams walks that object chain through findFieldValue,
 * readSuperMap and invokeGetter, and finally searches the fields of the result for the map.
 * sendReport merges pairs parsed from one stored value into a copy, adds the device id and runs a
 * TenjinReportTask on TaskRunner.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.FieldDefinition;
import com.dralatec.traceback.FieldGetter;
import com.dralatec.traceback.ObjectField;
import com.dralatec.traceback.SafeRunnable;
import com.yandex.metrica.YandexMetrica;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class TenjinProvider implements AttributionStarter {

    /**
     * Bound to the main looper, so the first run of the retry task and every repost execute on the
     * main thread, one after another.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Kept in a field because the task reposts itself through this reference from inside safeRun.
     */
    private Runnable retryTask;

    /**
     * Limits the device-id requests: at 5000 ms between attempts, 30 attempts span about 150 s
     * before the stored-params fallback runs.
     */
    private int retriesLeft = 30;
    /**
     * Package-private flag; while it is true, any pending run of the retry task returns at once
     * and posts nothing, which ends the chain.
     */
    boolean reported = false;

    /**
     * One holder supplies the field finder and field store used by every reflective lookup below.
     */
    private FinderHolder fieldSearcher = new FinderHolder();

    TenjinProvider() {
    }

    @Override
    public void start(final Context context, final AttributionCallback listener) {
        // The task reposts whatever retryTask currently holds, so a second call to start replaces
        // the task that an earlier chain will post next; both share retriesLeft.
        retryTask = new SafeRunnable() {
            @Override
            public void safeRun() {
                if (!reported) {
                    // Ask for the device id while retries remain, otherwise report what is already stored.
                    if (retriesLeft > 0) {
                        // Counted before the request, so an attempt uses up a retry even when no
                        // device id ever comes back.
                        retriesLeft--;

                        // Each attempt registers a new listener that carries this provider and the
                        // caller's callback.
                        YandexMetrica.requestAppMetricaDeviceID(new TenjinDeviceIdListener(TenjinProvider.this, listener));
                        // The repost happens whether or not the id arrives; only the reported flag
                        // or running out of retries stops the chain.
                        mainHandler.postDelayed(retryTask, 5000);
                    } else {
                        // Fallback once retries are spent; if no stored map is found, nothing is
                        // reported and nothing is reposted, so the chain ends without a callback.
                        Map<String, String> map = getStoredParams();
                        if (map != null) {
                            // The device id is taken from the stored map under the same key that
                            // sendReport fills in when it is absent.
                            sendReport(listener, map, map == null ? null : map.get(decodeString(0, 14, '\0').intern()));
                            reported = true;
                        }
                    }
                }
            }
        };

        // The first attempt runs as soon as the main looper reaches it, not after a delay.
        mainHandler.post(retryTask);
        int counter = guardIndex + 89;
        guardCounter = counter % 128;
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Copies the map, then splits one stored value into entries and each entry into a key and a
     * value. Pairs whose key is already in the copy are skipped, so top-level entries win over
     * parsed ones. A key that repeats inside the list keeps its first value. The copy and the raw
     * device id then go to a background report task.
     */
    final void sendReport(AttributionCallback listener, Map<String, String> map, String deviceId) {
        Map<String, String> copy;
        if (map != null) {
            copy = new HashMap<>(map);
            String lastAttrString = map.get(decodeString(155, 8, '\0').intern());
            if (lastAttrString != null) {
                int counter = guardIndex + 89;
                guardCounter = counter % 128;
                String[] entries;
                int entryCount;
                int index;
                if (counter % 2 != 0) {
                    entries = lastAttrString.split(decodeString(163, 1, '\u98b4').intern());
                    entryCount = entries.length;
                    index = 0;
                } else {
                    entries = lastAttrString.split(decodeString(21838, 0, '\u98b4').intern());
                    entryCount = entries.length;
                    index = 1;
                }
                for (; index < entryCount; index++) {
                    int step = guardCounter + 115;
                    guardIndex = step % 128;
                    String[] pair;
                    if (step % 2 != 0) {
                        pair = entries[index].split(decodeString(27439, 0, '\u5df6').intern());
                        if (!(pair.length > 0)) {
                            continue;
                        }
                    } else {
                        pair = entries[index].split(decodeString(164, 1, '\u5df6').intern());
                        if (pair.length <= 1) {
                            continue;
                        }
                    }
                    // Checked against the copy as it grows, which is why an earlier pair from the
                    // list shadows a later one with the same key.
                    if (!copy.containsKey(pair[0])) {
                        copy.put(pair[0], pair[1]);
                        int added = guardCounter + 83;
                        guardIndex = added % 128;
                    }
                }
            }
        } else {
            copy = null;
        }
        // A device id already present in the map is kept; the argument only fills the key when it
        // is missing.
        if (!copy.containsKey(decodeString(0, 14, '\0').intern())) {
            copy.put(decodeString(0, 14, '\0').intern(), deviceId);
            int counter = guardIndex + 111;
            guardCounter = counter % 128;
        }
        // The report runs on TaskRunner rather than on the caller's thread; deviceId is passed
        // separately exactly as given.
        TaskRunner.execute(new TenjinReportTask(this, listener, copy, deviceId));

    }

    /**
     * Starts from a static non-generic field of YandexMetrica (null target means a static read).
     * It then reads a generic field declared on that object's superclass and passes the result
     * through readSuperMap and invokeGetter. Last, it searches the resulting object's fields with
     * TenjinParamsMapChecker, a depth of 7 and one name hint. Any missing link returns null.
     */
    final Map<String, String> getStoredParams() {
        Object yandexMetricaService = findFieldValue(YandexMetrica.class, null, false);
        // i acts as a flag: 89 marks a missing service object and skips the whole chain.
        int i = 13;
        if (yandexMetricaService == null) {
            i = 89;
        }
        if (i != 89) {

            Object superByType = invokeGetter(readSuperMap(findFieldValue(yandexMetricaService.getClass().getSuperclass(), yandexMetricaService, true)));
            if (superByType != null) {
                ObjectField field = fieldSearcher
                        .getFinder()
                        .findField(superByType, new TenjinParamsMapChecker(this), new FieldGetter() {
                            @Override
                            public Field[] get(Object object) {
                                // Supplies the candidate fields of each object the finder visits
                                // during its search.
                                return FieldReflector.collectFields(object.getClass(), true, -1, null);
                            }
                        }, Arrays.asList(
                                decodeString(14, 18, '\u3093').intern()

                        ), 7, false);
                if (!(field == null)) {
                    int counter = guardIndex + 83;
                    guardCounter = counter % 128;
                    if (counter % 2 != 0) {
                        return (Map<String, String>) field.getValue();
                    } else {
                        Map<String, String> result = (Map<String, String>) field.getValue();
                        int length = ((Object[]) null).length;
                        return result;
                    }
                }
            }
        }
        int counter = guardIndex + 85;
        guardCounter = counter % 128;
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return null;
    }

    /**
     * Returns the value of the first field that is assignable to Object and whose declared
     * generic-ness matches isParametrized. With obj null only a static field can be read.
     * Exceptions are logged and give null, as does finding no match.
     */
    private Object findFieldValue(Class vClass, Object obj, boolean isParametrized) {
        try {
            FieldDefinition fd = FieldReflector.newFieldDefBuilder()
                    .setTypeToFind(Object.class)
                    .searchForExactType(false)
                    .build();
            Iterable<Field> fields = fieldSearcher.getStore().findFields(vClass, fd);
            for (Field field : fields) {
                // True for declarations such as Map<K,V>; plain or raw types give false.
                boolean isParametrizedField = field.getGenericType() instanceof ParameterizedType;
                if (isParametrizedField != isParametrized) {
                    int counter = guardCounter + 25;
                    guardIndex = counter % 128;
                    continue;
                } else {
                    int counter = guardIndex + 23;
                    guardCounter = counter % 128;
                    if (counter % 2 != 0) {
                        return field.get(obj);
                    } else {
                        Object result = field.get(obj);
                        int zero = 63 / 0;
                        return result;
                    }
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(decodeString(32, 21, '\0').intern(), decodeString(53, 26, '\0').intern(),
                    decodeString(79, 10, '\uaf5d').intern(), e, null);
        }
        return null;
    }

    /**
     * Reads the first non-final field that is not of HashMap type, declared on the superclass of
     * parent's class. A null parent makes getClass throw NullPointerException, which the catch
     * logs before returning null.
     */
    private Object readSuperMap(Object parent) {
        int counter = guardIndex + 71;
        guardCounter = counter % 128;
        Object value;
        try {
            FieldDefinition fd = FieldReflector.newFieldDefBuilder()
                    .setTypeToFind(Object.class)
                    .addModifiersToExclude(Modifier.FINAL)
                    .addTypeToIgnore(HashMap.class)
                    .searchForExactType(false)
                    .build();

            // A lookup that finds no field also ends in the catch below and yields null.
            value = fieldSearcher.getStore().findField(parent.getClass().getSuperclass(), fd).get(parent);
        } catch (Exception e) {
            ErrorLogger.log(decodeString(32, 21, '\0').intern(), decodeString(89, 31, '\0').intern(),
                    decodeString(79, 10, '\uaf5d').intern(), e, null);
            return null;
        }
        int next = guardCounter + 93;
        guardIndex = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    // Invokes the first no-argument method whose return type declares a field of that same type.
    private static Object invokeGetter(Object instance) {
        if (instance != null) {
            int counter = guardCounter + 59;
            guardIndex = counter % 128;
            int parity = counter % 2;
            Method[] methods;
            int length;
            int i;
            try {
                if (parity != 0) {
                    methods = instance.getClass().getDeclaredMethods();
                    length = methods.length;
                    i = 1;
                } else {
                    methods = instance.getClass().getDeclaredMethods();
                    length = methods.length;
                    i = 0;
                }
                // getDeclaredMethods returns methods in no guaranteed order, so which match counts
                // as the first one can differ between runtimes.
                for (; i < length; i++) {
                    Method method = methods[i];
                    if (method.getParameterTypes().length == 0) {
                        Class<?> returnType = method.getReturnType();
                        String returnTypeString = returnType.toString();
                        for (Field field : returnType.getDeclaredFields()) {
                            int step = guardIndex + 75;
                            guardCounter = step % 128;
                            if (step % 2 != 0) {
                                // Compares Class.toString forms such as "class a.B", so the match
                                // means the return type declares a field of its own type.
                                if (field.getType().toString().equals(returnTypeString)) {
                                    method.setAccessible(true);
                                    return method.invoke(instance);
                                }
                            } else {
                                boolean matches = field.getType().toString().equals(returnTypeString);
                                int zero = 82 / 0;
                                if (matches) {
                                    method.setAccessible(true);
                                    return method.invoke(instance);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Failures from reflection or from the invoked getter are logged, and the method
                // then returns null.
                ErrorLogger.log(decodeString(32, 21, '\0').intern(), decodeString(120, 35, '\0').intern(),
                        decodeString(79, 10, '\uaf5d').intern(), e, null);
            }
        }
        int counter = guardIndex + 9;
        guardCounter = counter % 128;
        int last = guardCounter + 47;
        guardIndex = last % 128;
        if (!(last % 2 != 0)) {
            return null;
        } else {
            int length = ((Object[]) null).length;
            return null;
        }
    }

    /**
     * Static counters shared by every instance, advanced modulo 128 on many calls; their parity
     * chooses between paired branches.
     */
    static int guardIndex;
    static int guardCounter = 1;

    /**
     * Source characters for decodeString, which reads the slice that starts at from and has length
     * to.
     */
    private static char[] keyTable = {};
    private static long keySalt = 8033420428523294152L;

    /**
     * Builds a string of length to in which each char is keyTable[from+i] XOR (keySalt*i) XOR key,
     * narrowed to its low 16 bits. Callers intern the result, so repeated lookups of the same key
     * share one String.
     */
    private static String decodeString(int from, int to, char key) {
        int counter = guardCounter + 29;
        guardIndex = counter % 128;
        char[] buffer = new char[to];
        int i = 0;
        // The condition reduces to i < to, so the loop fills each of the to positions once.
        while (!((i < to) ? (5 <= 3) : (6 > 3))) {
            buffer[i] = (char) (keyTable[from + i] ^ (keySalt * i) ^ key);
            i++;
        }
        String result = new String(buffer);
        int next = guardCounter + 103;
        guardIndex = next % 128;
        if ((next % 2 == 0) ? (2 == 2) : (1 == 6))
            return result;
        else {
            Object r = null;
            r.hashCode();
            return result;
        }
    }
}

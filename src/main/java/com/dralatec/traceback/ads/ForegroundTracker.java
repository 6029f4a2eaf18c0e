package com.dralatec.traceback.ads;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.dralatec.traceback.LogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * ForegroundTracker is used to notify listeners about moving to foreground and the backgrounds,
 * and about lifecycle changes in general.
 *
 * It watches for Activity hooks in api14+ devices and for running app processes below that.
 *
 * The flip/rot and seed counters drive branches that, on some parities, deliberately
 * throw a runtime exception (null dereference or division by zero).
 */
public abstract class ForegroundTracker implements ForegroundNotifier {

    private ForegroundNotifier listener;
    protected ForegroundWatcher monitor;

    private Set<AppLifecycleListener> listeners = new HashSet<>();

    private ReservedConstants dispatcher = new ReservedConstants();

    private static int seedKey = 870103562;
    private static char keyChar = (char)0;
    private static long keyLong = (long)0L;
    private static int flipCounter = 1;
    private static int rotCounter = 0;
    private static ForegroundTracker instance;

    boolean changingConfigurations = false;

    ForegroundTracker(byte b) {
        this();
    }

    private ForegroundTracker() {
    }

    public static synchronized ForegroundTracker getInstance() {
        if (instance == null) {
            flipCounter = (rotCounter + 77) % 128;
            ForegroundTracker tracker;
            if (Build.VERSION.SDK_INT >= 14) {
                tracker = new CallbackForegroundTracker((byte) 0);
            } else {
                tracker = new ProcessForegroundTracker((byte) 0);
                LogUtils.LogDebug(decryptString("", '\0', -1998575078, "", "\u0000\u0000\u0000\u0000").intern(), decryptString("", '\u25c5', -450178798, "", "\u0000\u0000\u0000\u0000").intern());
                rotCounter = (flipCounter + 23) % 128;
            }
            instance = tracker;
        }
        ForegroundTracker tracker = instance;
        rotCounter = (flipCounter + 67) % 128;
        return tracker;
    }

    /**
     * Initializes the ForegroundTracker.
     *
     * @param context - used to initialize watchers and screen info
     * @param currentActivity - the activity that is currently shown, may be null
     */
    public abstract void init(Application context, Activity currentActivity);

    public abstract Activity getCurrentActivity();

    public abstract boolean isAnyActivityVisible();

    public final void setListener(ForegroundNotifier listener) {
        flipCounter = (rotCounter + 75) % 128;
        this.listener = listener;
        rotCounter = (flipCounter + 61) % 128;
    }

    public final synchronized void addListener(AppLifecycleListener appLifecycleListener) {
        rotCounter = (flipCounter + 45) % 128;
        if (rotCounter % 2 == 0) {
            this.listeners.add(appLifecycleListener);
        } else {
            this.listeners.add(appLifecycleListener);
            ((ForegroundTracker) null).baseHashCode();
        }
        flipCounter = (rotCounter + 109) % 128;
    }

    public final synchronized void removeListener(AppLifecycleListener appLifecycleListener) {
        rotCounter = (flipCounter + 107) % 128;
        if (rotCounter % 2 == 0) {
            this.listeners.remove(appLifecycleListener);
        } else {
            this.listeners.remove(appLifecycleListener);
            int trap = 81 / 0;
        }
        flipCounter = (rotCounter + 61) % 128;
    }

    protected final synchronized List<AppLifecycleListener> getListeners() {
        ArrayList<AppLifecycleListener> arrayList = new ArrayList<>(this.listeners);
        rotCounter = (flipCounter + 73) % 128;
        return arrayList;
    }

    @Override
    public final void start() {
        rotCounter = (flipCounter + 79) % 128;
        if (rotCounter % 2 != 0) {
            ForegroundNotifier current = listener;
            int trap = 76 / 0;
            if (current == null) {
                return;
            }
        } else if (listener == null) {
            return;
        }
        flipCounter = (rotCounter + 15) % 128;
        listener.start();
        rotCounter = (flipCounter + 15) % 128;
    }

    @Override
    public final void stop() {
        flipCounter = (rotCounter + 115) % 128;
        if (listener != null) {
            rotCounter = (flipCounter + 9) % 128;
            if (rotCounter % 2 != 0) {
                listener.stop();
                int trap = 75 / 0;
            } else {
                listener.stop();
            }
        }
        flipCounter = (rotCounter + 7) % 128;
    }

    private static String decryptString(String data, char seedChar, int increment, String state, String key) {
        char[] keyChars = null;
        if (key != null) {
            rotCounter = (flipCounter + 33) % 128;
            keyChars = key.toCharArray();
        }
        char[] stateChars = null;
        if (state != null) {
            stateChars = state.toCharArray();
            rotCounter = (flipCounter + 49) % 128;
        }
        char[] dataChars = null;
        if (data != null) {
            rotCounter = (flipCounter + 41) % 128;
            if (rotCounter % 2 != 0) {
                dataChars = data.toCharArray();
                int trap = ((Object[]) null).length;
            } else {
                dataChars = data.toCharArray();
            }
        }
        char[] stateCopy = stateChars.clone();
        char[] keyCopy = keyChars.clone();
        stateCopy[0] = (char) (seedChar ^ stateCopy[0]);
        keyCopy[2] += (char) increment;
        int length = dataChars.length;
        char[] result = new char[length];
        int index = 0;
        while (index < length) {
            rotCounter = (flipCounter + 49) % 128;
            if (rotCounter % 2 == 0) {
                KeyStream.advance(stateCopy, keyCopy, index);
                result[index] = (char) (int) (dataChars[index] ^ stateCopy[(index + 3) % 4] ^ keyLong ^ seedKey ^ keyChar);
                index++;
            } else {
                KeyStream.advance(stateCopy, keyCopy, index);
                result[index] = (char) (int) (((dataChars[index] & stateCopy[(index << 4) * 4] | keyLong) ^ seedKey) & keyChar);
                index += 9;
            }
        }
        return new String(result);
    }

    private int baseHashCode() {
        return super.hashCode();
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    static final class CallbackForegroundTracker extends ForegroundTracker implements Application.ActivityLifecycleCallbacks {
        private static int seedA = 1;
        private static int seedB = 0;
        private static char[] charTable = {};
        private static long longKey = -6287866125921390234L;

        private Map<Activity, Boolean> resumedActivities = new WeakHashMap<>();
        private WeakReference<Application> applicationRef;
        private WeakReference<Activity> currentActivity;

        private CallbackForegroundTracker() {
            super((byte) 0);
        }

        CallbackForegroundTracker(byte b) {
            this();
        }

        @Override
        public final void init(Application application, Activity activity) {
            synchronized (this) {
                if (this.applicationRef != null) {
                    return;
                }
                this.applicationRef = new WeakReference<>(application);
                Context applicationContext = application.getApplicationContext();
                if (Build.VERSION.SDK_INT >= 23) {
                    this.monitor = new RecentTasksScanner(applicationContext, this);
                } else {
                    this.monitor = new RunningTaskWatcher(applicationContext, this);
                }
                if (activity != null) {
                    this.currentActivity = new WeakReference<>(activity);
                    DeviceInfo.updateScreenSize(activity);
                    synchronized (this) {
                        this.resumedActivities.put(activity, Boolean.TRUE);
                    }
                }
                application.registerActivityLifecycleCallbacks(this);
            }
        }

        @Override
        public final Activity getCurrentActivity() {
            seedB = (seedA + 57) % 128;
            if (seedB % 2 == 0) {
                if (this.currentActivity != null) {
                    return this.currentActivity.get();
                }
            } else {
                WeakReference<Activity> reference = this.currentActivity;
                int trap = ((Object[]) null).length;
                if (reference != null) {
                    return this.currentActivity.get();
                }
            }
            seedA = (seedB + 103) % 128;
            if (seedA % 2 == 0) {
                int trap = ((Object[]) null).length;
            }
            return null;
        }

        @Override
        public final synchronized boolean isAnyActivityVisible() {
            seedA = (seedB + 29) % 128;
            if (seedA % 2 == 0) {
                int size = this.resumedActivities.size();
                ((CallbackForegroundTracker) null).baseHashCode();
                if (size <= 0) {
                    return false;
                }
            } else if (this.resumedActivities.size() <= 0) {
                return false;
            }
            seedB = (seedA + 83) % 128;
            return seedB % 2 == 0;
        }

        @Override
        public final void onActivityResumed(Activity activity) {
            LogUtils.LogDebug(decryptChars(0, 37, '\0').intern(), decryptChars(37, 18, '\0').intern() + activity);
            try {
                this.currentActivity = new WeakReference<>(activity);
                DeviceInfo.updateScreenSize(activity);
                Iterator<AppLifecycleListener> it = getListeners().iterator();
                seedA = (seedB + 45) % 128;
                while (it.hasNext()) {
                    seedA = (seedB + 109) % 128;
                    it.next().onActivityResumed(activity);
                }
            } catch (Exception e) {
                ErrorLogger.log(decryptChars(0, 37, '\0').intern(), decryptChars(55, 26, '\u19b1').intern(), e, false);
            }
            if (this.monitor != null) {
                seedA = (seedB + 71) % 128;
                if (seedA % 2 == 0) {
                    this.monitor.stop();
                    ((CallbackForegroundTracker) null).baseHashCode();
                } else {
                    this.monitor.stop();
                }
            }
            seedB = (seedA + 41) % 128;
            if (seedB % 2 != 0) {
                int trap = ((Object[]) null).length;
            }
        }

        @Override
        public final void onActivityPaused(Activity activity) {
            LogUtils.LogDebug(decryptChars(0, 37, '\0').intern(), decryptChars(81, 17, '\0').intern() + activity);
            try {
                Iterator<AppLifecycleListener> it = getListeners().iterator();
                while (it.hasNext()) {
                    it.next().onActivityPaused(activity);
                    seedA = (seedB + 77) % 128;
                }
            } catch (Exception e) {
                ErrorLogger.log(decryptChars(0, 37, '\0').intern(), decryptChars(98, 25, '\0').intern(), e, false);
            }
            if (this.monitor == null) {
                seedB = (seedA + 13) % 128;
                Context applicationContext = activity.getApplicationContext();
                if (seedB % 2 != 0) {
                    if (Build.VERSION.SDK_INT >= 76) {
                        this.monitor = new RecentTasksScanner(applicationContext, this);
                    } else {
                        this.monitor = new RunningTaskWatcher(applicationContext, this);
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= 23) {
                        this.monitor = new RecentTasksScanner(applicationContext, this);
                    } else {
                        this.monitor = new RunningTaskWatcher(applicationContext, this);
                    }
                }
            }
            this.monitor.start();
            seedA = (seedB + 81) % 128;
        }

        @Override
        public final void onActivityCreated(Activity activity, Bundle bundle) {
            LogUtils.LogDebug(decryptChars(0, 37, '\0').intern(), decryptChars(123, 18, '\0').intern() + activity);
            try {
                synchronized (ForegroundTracker.class) {
                    if (this.currentActivity == null) {
                        this.currentActivity = new WeakReference<>(activity);
                        DeviceInfo.updateScreenSize(activity);
                        ForegroundTracker.class.notifyAll();
                    }
                }
                for (AppLifecycleListener onActivityCreated : getListeners()) {
                    onActivityCreated.onActivityCreated(activity, bundle);
                }
            } catch (Exception e) {
                ErrorLogger.log(decryptChars(0, 37, '\0').intern(), decryptChars(141, 26, '\u8027').intern(), e, false);
            }
        }

        @Override
        public final void onActivityStarted(Activity activity) {
            LogUtils.LogDebug(decryptChars(0, 37, '\0').intern(), decryptChars(167, 18, '\0').intern() + activity);
            try {
                if (this.currentActivity == null) {
                    this.currentActivity = new WeakReference<>(activity);
                    DeviceInfo.updateScreenSize(activity);
                }
                synchronized (this) {
                    this.resumedActivities.put(activity, Boolean.TRUE);
                }
                for (AppLifecycleListener onActivityStarted : getListeners()) {
                    onActivityStarted.onActivityStarted(activity);
                }
                if (!activity.getLocalClassName().equals(decryptChars(185, 43, '\0').intern())) {
                    synchronized (this) {
                        if (this.resumedActivities.size() != 1 || this.changingConfigurations) {
                            LogUtils.LogDebug(decryptChars(0, 37, '\0').intern(), decryptChars(245, 16, '\u614e').intern());
                        } else {
                            notifyForeground(activity);
                            LogUtils.LogDebug(decryptChars(0, 37, '\0').intern(), decryptChars(228, 17, '\0').intern());
                        }
                    }
                }
            } catch (Exception e) {
                ErrorLogger.log(decryptChars(0, 37, '\0').intern(), decryptChars(261, 26, '\0').intern(), e, false);
            }
        }

        @Override
        public final void onActivityStopped(Activity activity) {
            LogUtils.LogDebug(decryptChars(0, 37, '\0').intern(), decryptChars(287, 18, '\u57bb').intern() + activity);
            try {
                for (AppLifecycleListener onActivityStopped : getListeners()) {
                    onActivityStopped.onActivityStopped(activity);
                }
                this.changingConfigurations = activity.isChangingConfigurations();
                int i = -1;
                synchronized (this) {
                    if (this.resumedActivities.containsKey(activity) && !activity.getLocalClassName().equals(decryptChars(185, 43, '\0').intern())) {
                        this.resumedActivities.remove(activity);
                        i = this.resumedActivities.size();
                    }
                }
                if (i >= 0) {
                    if (i == 0 && !this.changingConfigurations) {
                        notifyBackground(activity);
                        LogUtils.LogDebug(decryptChars(0, 37, '\0').intern(), decryptChars(305, 17, '\u959a').intern());
                    } else {
                        LogUtils.LogDebug(decryptChars(0, 37, '\0').intern(), decryptChars(245, 16, '\u614e').intern());
                    }
                }
            } catch (Exception e) {
                ErrorLogger.log(decryptChars(0, 37, '\0').intern(), decryptChars(322, 26, '\u8538').intern(), e, false);
            }
            if (this.monitor != null) {
                this.monitor.stop();
            }
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            LogUtils.LogDebug(decryptChars(0, 37, '\0').intern(), decryptChars(348, 28, '\u4c0f').intern() + activity);
            try {
                Iterator<AppLifecycleListener> it = getListeners().iterator();
                seedB = (seedA + 115) % 128;
                while (it.hasNext()) {
                    seedB = (seedA + 25) % 128;
                    it.next().onActivitySaveInstanceState(activity, bundle);
                }
            } catch (Exception e) {
                ErrorLogger.log(decryptChars(0, 37, '\0').intern(), decryptChars(376, 36, '\u8db0').intern(), e, false);
            }
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
            LogUtils.LogDebug(decryptChars(0, 37, '\0').intern(), decryptChars(412, 20, '\0').intern() + activity);
            try {
                Iterator<AppLifecycleListener> it = getListeners().iterator();
                seedA = (seedB + 63) % 128;
                while (it.hasNext()) {
                    it.next().onActivityDestroyed(activity);
                }
            } catch (Exception e) {
                ErrorLogger.log(decryptChars(0, 37, '\0').intern(), decryptChars(432, 28, '\0').intern(), e, false);
                return;
            }
            seedA = (seedB + 47) % 128;
            if (seedA % 2 == 0) {
                int trap = ((Object[]) null).length;
            }
        }

        private void notifyBackground(Activity activity) {
            seedB = (seedA + 121) % 128;
            Iterator<AppLifecycleListener> it = getListeners().iterator();
            while (it.hasNext()) {
                it.next().onAppSentToBackground(activity);
            }
            seedA = (seedB + 9) % 128;
            if (seedA % 2 == 0) {
                int trap = ((Object[]) null).length;
            }
        }

        private void notifyForeground(Activity activity) {
            seedA = (seedB + 77) % 128;
            Iterator<AppLifecycleListener> it = getListeners().iterator();
            while (it.hasNext()) {
                seedB = (seedA + 53) % 128;
                if (seedB % 2 == 0) {
                    it.next().onAppReturnedToForeground(activity);
                } else {
                    it.next().onAppReturnedToForeground(activity);
                    ((CallbackForegroundTracker) null).baseHashCode();
                }
            }
        }

        private static String decryptChars(int offset, int length, char mask) {
            char[] cArr = new char[length];
            int i4 = 0;
            seedB = (seedA + 109) % 128;
            while (i4 < length) {
                seedB = (seedA + 79) % 128;
                if (seedB % 2 != 0) {
                    cArr[i4] = (char) (int) (charTable[offset >>> i4] & (i4 ^ longKey) & mask);
                    i4 += 124;
                } else {
                    cArr[i4] = (char) (int) (charTable[offset + i4] ^ i4 * longKey ^ mask);
                    i4++;
                }
            }
            return new String(cArr);
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    static final class ProcessForegroundTracker extends ForegroundTracker {
        private static int seedC = 1;
        private static int seedD = 0;
        private static short[] shortTable;
        private static byte[] byteTable = {};
        private static int offsetA = 2107739044;
        private static int offsetB = 14;
        private static int offsetC = -676554090;
        private Context context;

        private ProcessForegroundTracker() {
            super((byte) 0);
        }

        ProcessForegroundTracker(byte b) {
            this();
        }

        @Override
        public final synchronized void init(Application application, Activity activity) {
            seedC = (seedD + 31) % 128;
            if (seedC % 2 == 0) {
                ((ProcessForegroundTracker) null).baseHashCode();
            }
            if (application != null) {
                this.context = application.getApplicationContext();
                return;
            }
            if (activity != null) {
                seedD = (seedC + 85) % 128;
                this.context = activity.getApplicationContext();
                seedD = (seedC + 7) % 128;
            }
        }

        @Override
        public final Activity getCurrentActivity() {
            seedD = (seedC + 93) % 128;
            if (seedD % 2 != 0) {
                int trap = ((Object[]) null).length;
            }
            return null;
        }

        @Override
        public final boolean isAnyActivityVisible() {
            seedD = (seedC + 105) % 128;
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) this.context.getSystemService(decryptText(676554090, (short) 124, (byte) 0, -15, -2107738947).intern())).getRunningAppProcesses();
            if (runningAppProcesses == null) {
                seedD = (seedC + 79) % 128;
                return false;
            }
            String packageName = this.context.getPackageName();
            for (ActivityManager.RunningAppProcessInfo next : runningAppProcesses) {
                seedC = (seedD + 115) % 128;
                if (next.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    continue;
                }
                seedD = (seedC + 3) % 128;
                if (!next.processName.equals(packageName)) {
                    continue;
                }
                seedC = (seedD + 3) % 128;
                return true;
            }
            seedD = (seedC + 79) % 128;
            if (seedD % 2 != 0) {
                int trap = ((Object[]) null).length;
            }
            return false;
        }

        private static String decryptText(int offset, short shift, byte mask, int lengthBase, int firstChar) {
            StringBuilder sb = new StringBuilder();
            int length = lengthBase + offsetB;
            boolean fromTable = false;
            if (length == -1) {
                seedD = (seedC + 111) % 128;
                fromTable = true;
            }
            if (fromTable) {
                seedC = (seedD + 39) % 128;
                if (seedC % 2 == 0) {
                    byte[] table = byteTable;
                    int trap = 11 / 0;
                    if (table != null) {
                        length = (byte) (byteTable[offsetC + offset] + offsetB);
                    } else {
                        length = (short) (shortTable[offsetC + offset] + offsetB);
                    }
                } else if (byteTable == null) {
                    length = (short) (shortTable[offsetC + offset] + offsetB);
                } else {
                    length = (byte) (byteTable[offsetC + offset] + offsetB);
                }
            }
            if (length > 0) {
                int position = offset + length - 2 + offsetC + (fromTable ? 1 : 0);
                char current = (char) (firstChar + offsetA);
                sb.append(current);
                for (int i = 1; i < length; i++) {
                    if (byteTable != null) {
                        current += (byte) (byteTable[position] + shift) ^ mask;
                    } else {
                        current += (short) (shortTable[position] + shift) ^ mask;
                    }
                    position--;
                    sb.append(current);
                }
            }
            return sb.toString();
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }
}

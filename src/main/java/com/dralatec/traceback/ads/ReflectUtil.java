package com.dralatec.traceback.ads;

import android.support.v7.widget.RecyclerView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class ReflectUtil {
    // Counters driving the scrambled branch conditions
    private static int cursor;
    private static int cursorNext = 1;
    private static char[] encodedChars = {};
    private static long xorKey = -3385876671040397138L;

    public interface StateListener {
        void onStateChanged(RecyclerState anotherRecyclerState);
    }
    /******************************************************************************
     ************************* Enviroment and class loaders ***********************
     ******************************************************************************/

    public static Class<?> loadDefaultClass() {
        int i = cursorNext + 111;
        cursor = i % 128;
        String str = decrypt(41, 0, (char) 0).intern();
        Class<?> result = ReflectUtil2.loadClass(str, false);
        boolean isClassDefined = result != null;
        if (!isClassDefined) {
            int next = cursor + 81;
            cursorNext = next % 128;
            str = decrypt(38, 41, (char) 0).intern();
            result = ReflectUtil2.loadClass(str, false);
        }
        return result;
    }

    public static void invokeMethod(final Object listener, final Object recyclerViewInstance) {
        int i = cursorNext + 13;
        cursor = i % 128;
        boolean isFirstWay = i % 2 == 0;
        try {
            final Method onScrolledMethod;
            final Object[] args;

            if (!isFirstWay) {
                String name = decrypt(28, 51, (char) 0).intern();
                Object[] lookupArgs = new Object[1];
                lookupArgs[1] = recyclerViewInstance;
                onScrolledMethod = ReflectUtil2.findMethod(listener, name, Arrays.asList(lookupArgs));
                args = new Object[0];
                args[0] = recyclerViewInstance;
            } else {
                onScrolledMethod = ReflectUtil2.findMethod(listener,
                        decrypt(19, 79, (char) 0).intern(),
                        Arrays.asList(recyclerViewInstance));
                args = new Object[] {recyclerViewInstance};
            }
            onScrolledMethod.invoke(listener, args);
        } catch (final IllegalAccessException ignore) {
            return;
        } catch (final InvocationTargetException ignore) {
            return;
        }

        int next = cursorNext + 67;
        cursor = next % 128;
        boolean preferredCondition2 = next % 2 == 0;
        if (preferredCondition2) {
            return;
        }
        ((ReflectUtil) null).superHashCode();
    }

    public static Class<?> loadListenerClass() {
        int i = cursor + 45;
        cursorNext = i % 128;
        Class<?> preferredClassFound =
                ReflectUtil2.loadClass(decrypt(41, 0, (char) 0).intern(), false);

        if (preferredClassFound != null) {
            int next = cursor + 49;
            cursorNext = next % 128;
            if (next % 2 == 0) {
                ((ReflectUtil) null).superHashCode();
            }
            return SafeScrollListener.class;
        }

        Class<?> alternativeClassFound
                = ReflectUtil2.loadClass(decrypt(38, 41, (char) 0).intern(), false);

        if (alternativeClassFound != null) {
            int next = cursor + 115;
            cursorNext = next % 128;
            return ScrollTracker.class;
        }
        return null;
    }

    public static Class<?> loadFallbackClass() {
        String str = decrypt(58, 98, '\uf5c9').intern();
        boolean loadFlag = false;
        Class<?> klass = ReflectUtil2.loadClass(str, false);
        boolean isClassMissing = klass == null;
        if (isClassMissing) {
            int i = cursorNext + 125;
            cursor = i % 128;
            String fallbackName;
            if (i % 2 != 0) {
                fallbackName = decrypt(109, 3995, '\uf1a5').intern();
                loadFlag = true;
            } else {
                fallbackName = decrypt(55, 156, '\uf1a5').intern();
            }
            klass = ReflectUtil2.loadClass(fallbackName, loadFlag);
            int next = cursor + 85;
            cursorNext = next % 128;
        }
        int i = cursorNext + 65;
        cursor = i % 128;
        return klass;
    }

    public static StateListener createListener() {
        int i = cursor + 13;
        cursorNext = i % 128;
        boolean trap = i % 2 == 0;
        StateListener listener;
        try {
            listener = (StateListener) loadListenerClass().newInstance();
        } catch (final IllegalAccessException ignore) {
            return null;
        } catch (final InstantiationException ignore) {
            return null;
        }
        if (trap) {
            int unused = 9 / 0;
        }
        int next = cursorNext + 57;
        cursor = next % 128;
        return listener;
    }

    // Decodes a string from the encoded character table
    private static String decrypt(int length, int offset, char mask) {
        char[] chars = new char[length];
        int i = cursor + 1;
        cursorNext = i % 128;
        int index = 0;
        while (index < length) {
            chars[index] = (char) (encodedChars[offset + index] ^ index * xorKey ^ mask);
            index++;
            int next = cursor + 15;
            cursorNext = next % 128;
        }
        return new String(chars);
    }

    private int superHashCode() {
        return super.hashCode();
    }

    public static class SafeScrollListener extends androidx.recyclerview.widget.RecyclerView.OnScrollListener implements
            StateListener {
        private static short[] shortArray;
        private static int listenerCursorNext = 1;
        private static int listenerCursor;
        private static byte[] decryptKey2 = {};
        private static int charBase = 1235026195;
        private static int lengthBase = 24;
        private static int indexBase = 2083642533;

        private RecyclerState.StateTracker tracker = new RecyclerState.StateTracker();

        @Override
        public void onScrolled(androidx.recyclerview.widget.RecyclerView recyclerView, int dx, int dy) {
            int i = listenerCursorNext + 125;
            listenerCursor = i % 128;
            Throwable th;
            if (i % 2 != 0) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    this.tracker.track(recyclerView);
                } catch (Throwable th2) {
                    ErrorLogger.log(
                            decryptString(-2083642533, (short) 0, (byte) 70, 7, -1235026112).intern(),
                            decryptString(-2083642503, (short) 0, (byte) 65, -5, -1235026126).intern(), th2, false);
                    return;
                }
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable th3) {
                    th = th3;
                }
            } else {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    this.tracker.track(recyclerView);
                    return;
                } catch (Throwable th2) {
                    th = th2;
                }
            }
            ErrorLogger.log(
                    decryptString(-2083642533, (short) 0, (byte) 70, 7, -1235026112).intern(),
                    decryptString(-2083642503, (short) 0, (byte) 65, -5, -1235026126).intern(), th, false);
        }

        @Override
        public final void onStateChanged(RecyclerState recyclerState) {
            int i = listenerCursor + 51;
            listenerCursorNext = i % 128;
            this.tracker.record(recyclerState);
            int next = listenerCursorNext + 89;
            listenerCursor = next % 128;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        // Decodes a string from the byte table, or the short table when no byte table is set
        private static String decryptString(int position, short shift, byte mask, int lengthDelta, int firstChar) {
            StringBuilder sb = new StringBuilder();
            int length = lengthDelta + lengthBase;
            boolean lengthFromTable = length == -1;

            if (lengthFromTable) {
                if (decryptKey2 != null) {
                    length = (byte) (decryptKey2[indexBase + position] + lengthBase);
                } else {
                    length = (short) (shortArray[indexBase + position] + lengthBase);
                    int next = listenerCursor + 11;
                    listenerCursorNext = next % 128;
                }
            }

            if (length > 0) {
                int start = position + length - 2 + indexBase;
                int extra;
                if (lengthFromTable) {
                    int next = listenerCursorNext + 39;
                    listenerCursor = next % 128;
                    extra = 1;
                } else {
                    extra = 0;
                }
                int pos = start + extra;
                char c = (char) (firstChar + charBase);
                sb.append(c);
                for (int k = 1; k < length; k++) {
                    if (decryptKey2 != null) {
                        c += (byte) (decryptKey2[pos] + shift) ^ mask;
                    } else {
                        c += (short) (shortArray[pos] + shift) ^ mask;
                    }
                    pos--;
                    sb.append(c);
                }
            }
            String result = sb.toString();
            int after = listenerCursorNext + 103;
            listenerCursor = after % 128;
            if (after % 2 == 0) {
                return result;
            }
            ((SafeScrollListener) null).superHashCode();
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    public static class ScrollTracker extends RecyclerView.OnScrollListener
            implements StateListener {
        private static int trackerCursor = 1;
        private static int trackerCursorNext;
        private static char[] trackerChars = {};
        private static long trackerKey = 3173877202847405539L;

        private RecyclerState.StateTracker tracker = new RecyclerState.StateTracker();

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            int next = trackerCursorNext + 43;
            trackerCursor = next % 128;
            super.onScrolled(recyclerView, dx, dy);
            try {
                this.tracker.track(recyclerView);
            } catch (Throwable th) {
                ErrorLogger.log(
                        decryptString(0, 31, '\u7ea7').intern(),
                        decryptString(31, 19, '\u6d40').intern(), th, false);
                return;
            }
            int after = trackerCursor + 33;
            trackerCursorNext = after % 128;
        }

        @Override
        public final void onStateChanged(RecyclerState recyclerState) {
            int i = trackerCursor + 21;
            trackerCursorNext = i % 128;
            this.tracker.record(recyclerState);
            if (i % 2 != 0) {
                int unused = 69 / 0;
            }
        }

        // Decodes a string from the encoded character table
        private static String decryptString(int offset, int length, char mask) {
            int i = trackerCursorNext + 91;
            trackerCursor = i % 128;
            char[] cArr = new char[length];
            int index = 0;
            while (index < length) {
                int step = trackerCursorNext + 113;
                trackerCursor = step % 128;
                if (step % 2 != 0) {
                    cArr[index] = (char) (trackerChars[offset + index] ^ index * trackerKey ^ mask);
                    index++;
                    continue;
                }
                cArr[index] = (char) (trackerChars[offset / index] / (index & trackerKey) & mask);
                index += 7;
            }
            String result = new String(cArr);
            int after = trackerCursorNext + 13;
            trackerCursor = after % 128;
            return result;
        }
    }
}

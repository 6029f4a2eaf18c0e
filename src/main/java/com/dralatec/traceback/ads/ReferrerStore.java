/*
 * Captures a string extra from an incoming Intent into shared preferences and later reports it
 * through an AttributionCallback. storeExtra writes the extra only when the intent is non-null, no
 * value is stored yet and the extra exists, so the first value received is kept. start reads the
 * stored value on the calling thread, then queues a task on TaskRunner that reports the raw value
 * together with the entries parsed from it by parseEntries, and then clears the preference.
 * Preference keys, separators and log texts are produced at run time by decode or by the task's
 * own decoder.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.Intent;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;
import java.util.Map;

/**
 * All state is static, so every instance shares the counters and the decode table.
 */
public final class ReferrerStore implements AttributionStarter {
   // Counters that drive the opaque branch checks.
   static int stepB;
   /**
    * Each update takes a non-negative sum modulo 128, so both counters stay within 0 to 127.
    */
   static int stepA = 1;
   /**
    * decode copies a range of chars out of this table, chosen by the start and length it is given.
    */
   private static char[] decodeTable = {};

   @Override
   public final void start(final Context context, final AttributionCallback callback) {
      // The value is read before the task is queued, so the task reports what was stored when
      // start was called; storeExtra and the clearing write use the same decode(true, ...) key.
      final String storedValue = Clock.获得首选项(context).getString(decode(true, new int[]{}, null).intern(), null);
      TaskRunner.execute(new SafeRunnable() {
         private static char charMask = '\u6617';
         private static int intMask;
         private static int taskStepB;
         private static int taskStepA = 1;
         private static long longMask;

         @Override
         public final void safeRun() {
            int step = taskStepB + 25;
            taskStepA = step % 128;
            // When nothing was stored, the callback is not called at all.
            if (storedValue != null) {
               Map<String, String> values = new HashMap<>();
               // The raw string goes in first and the parsed entries are added after it, so a
               // parsed entry with the same key replaces it.
               values.put(decodeTaskString("", '\0', 0, "", "\0\0\0\0").intern(), storedValue);
               values.putAll(ReferrerStore.parseEntries(storedValue));
               callback.report(decodeTaskString("", '\uedcd', 0, "", "\0\0\0\0").intern(), values, null);
               // The stored value has been reported, so clear it.
               Clock.获得首选项(context).edit().putString(ReferrerStore.decode(true, new int[]{}, null).intern(), null).apply();
               int next = taskStepA + 83;
               taskStepB = next % 128;
            }
            int next = taskStepB + 65;
            taskStepA = next % 128;
            if (next % 2 == 0) {
               int length = ((Object[]) null).length;
            }
         }

         // Decodes an obfuscated string with a rolling key.
         private static String decodeTaskString(String text, char seed, int offset, String key, String block) {
            int step = taskStepA + 35;
            taskStepB = step % 128;
            char[] blockChars = null;
            if (block != null) {
               int inner = taskStepA + 79;
               taskStepB = inner % 128;
               blockChars = block.toCharArray();
               if (inner % 2 != 0) {
                  ((Object) null).hashCode();
               }
            }
            char[] keyChars = null;
            if (key != null) {
               keyChars = key.toCharArray();
               int inner = taskStepB + 35;
               taskStepA = inner % 128;
            }
            char[] textChars = null;
            if (text != null) {
               int inner = taskStepB + 49;
               taskStepA = inner % 128;
               textChars = text.toCharArray();
            }
            // Both arrays are cloned, so the caller's strings stay untouched; the seed is folded
            // into the first key char and the offset is added to the third block char before the
            // loop starts.
            char[] keyState = keyChars.clone();
            char[] blockState = blockChars.clone();
            keyState[0] = (char) (seed ^ keyState[0]);
            blockState[2] += (char) offset;
            int length = textChars.length;
            char[] result = new char[length];
            // KeyStream.advance updates the state for each index, and then the key char at (index
            // + 3) % 4 is used, so index 0 takes keyState[3] and index 1 takes keyState[0].
            for (int index = 0; index < length; index++) {
               KeyStream.advance(keyState, blockState, index);
               result[index] = (char) (textChars[index] ^ keyState[(index + 3) % 4] ^ longMask ^ intMask ^ charMask);
            }
            return new String(result);
         }
      });
      int step = stepB + 51;
      stepA = step % 128;
      if (step % 2 == 0) {
         int zero = 0 / 0;
      }
   }

   /**
    * The text is split into pairs on one separator and each pair into key and value on another. A
    * pair with no second part throws inside the try, is logged with its text and skipped, so the
    * other pairs are still kept. Parts after the second are dropped, and a later duplicate key
    * overwrites an earlier one.
    */
   static Map<String, String> parseEntries(String text) {
      Map<String, String> entries = new HashMap<>();
      String[] pairs = text.split(decode(false, new int[]{}, "").intern());
      int length = pairs.length;
      for (int i = 0; i < length; i++) {
         int step = stepB + 117;
         stepA = step % 128;
         String pair = pairs[i];
         try {
            String[] parts = pair.split(decode(true, new int[]{}, "").intern());
            entries.put(parts[0], parts[1]);
         } catch (Exception e) {
            LogUtils.LogError(decode(false, new int[]{}, "").intern(),
                  decode(false, new int[]{}, "").intern() + pair, e);
            continue;
         }
         int next = stepB + 81;
         stepA = next % 128;
      }
      return entries;
   }

   /**
    * Any Throwable is caught and logged, so callers never get an exception from here.
    */
   public static void storeExtra(Context context, Intent intent) {
      int step = stepA + 49;
      stepB = step % 128;
      try {
         if (step % 2 != 0) {
            ((ReferrerStore) null).hashCode();
         }
         if (intent == null) {
            return;
         }
         // An existing value blocks the write, so the first extra is kept until start reports it
         // and clears it.
         if (Clock.获得首选项(context).getString(decode(true, new int[]{}, null).intern(), null) != null) {
            return;
         }
         String extra = intent.getStringExtra(decode(true, new int[]{}, null).intern());
         if (extra == null) {
            return;
         }
         int next = stepA + 17;
         stepB = next % 128;
         Clock.获得首选项(context).edit().putString(decode(true, new int[]{}, null).intern(), extra).apply();
      } catch (Throwable e) {
         LogUtils.LogError(decode(false, new int[]{}, "").intern(), decode(false, new int[]{}, "").intern());
         LogUtils.LogError(decode(false, new int[]{}, "").intern(), decode(true, new int[]{}, "").intern(), e);
      }
   }

   // Decodes an obfuscated string from the table.
   static String decode(boolean reverse, int[] params, String mask) {
      try {
         int step = stepA + 53;
         stepB = step % 128;
         byte[] maskBytes = mask != null ? mask.getBytes("") : null;
         int index = 0;
         int start = params[0];
         int length = params[1];
         int shift = params[2];
         int rotation = params[3];
         char[] table = decodeTable;
         char[] source = new char[length];
         System.arraycopy(table, start, source, 0, length);
         char[] decoded;
         if (maskBytes == null) {
            decoded = source;
         } else {
            decoded = new char[length];
            char previous = '\0';
            for (int i = 0; i < length; i++) {
               int inner = stepA + 81;
               stepB = inner % 128;
               if (maskBytes[i] == 1) {
                  decoded[i] = (char) ((source[i] << 1) + 1 - previous);
               } else {
                  decoded[i] = (char) ((source[i] << 1) - previous);
                  int next = stepA + 61;
                  stepB = next % 128;
               }
               previous = decoded[i];
            }
         }
         if (rotation > 0) {
            int inner = stepB + 101;
            stepA = inner % 128;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            // This rotates left by rotation: with length 5 and rotation 2, "abcde" becomes
            // "cdeab".
            int split = length - rotation;
            System.arraycopy(copy, 0, decoded, split, rotation);
            System.arraycopy(copy, rotation, decoded, 0, split);
         }
         char[] result;
         if (!reverse) {
            result = decoded;
         } else {
            result = new char[length];
            for (int i = 0; i < length; i++) {
               result[i] = decoded[length - i - 1];
            }
         }
         // The shift is subtracted from each char only when it is positive, after any reversal.
         if (shift > 0) {
            while (index < length) {
               result[index] -= params[2];
               index++;
               int inner = stepB + 1;
               stepA = inner % 128;
            }
         }
         return new String(result);
      } catch (Throwable thrown) {
         // Checked exceptions, such as one from getBytes, reach the caller unchanged even though
         // decode declares none.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable is thrown as is.
      throw (T) thrown;
   }
}

/*
 * Persists JSON entries in a KeevaStore under keys that start with a fixed prefix, and loads,
 * counts, saves and deletes them. Each store operation is posted to the KeevaStore handler, and
 * its result or follow-up is handed back through TaskRunner.post rather than run on the storage
 * thread. Saving writes the envelope's JSON under prefix plus the entry's uuid; loading parses
 * each stored value back into a JsonEnvelope and skips values that fail to parse. Key suffixes and
 * log texts are built at run time by the private decoding helpers at the end of the class.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class EntryRepository {

	/**
	 * Accessed only from tasks posted to the KeevaStore handler.
	 */
	KeevaStore store;
	
	String tag = "";
	
	/**
	 * Set from the url constructor argument and prepended to every key, so queries, writes and
	 * removals stay within this repository's entries.
	 */
	String keyPrefix = "";
	
	private boolean fetching = false;
	
	/**
	 * Cap checked in saveEntry; because the check is count <= limit, a store already holding 10000
	 * matching entries still accepts one more.
	 */
	private int limit = 0;
	
	public EntryRepository(String tag, String url, KeevaStore keeva) {
		keyPrefix = url;
		limit = 10000;
		this.tag = tag;
		this.store = keeva;
	}
	
	/**
	 * Builds an envelope from raw JSON through the one-argument constructor, without touching the
	 * store.
	 */
	public static JsonEnvelope createEntry(JSONObject json) {
		return new JsonEnvelope(json);
	}
	
	/**
	 * Runs the query on the store handler, parses each value, then delivers the finished list on
	 * TaskRunner; number is passed to the store as the query limit.
	 */
	public void loadEntries(final int number, final EntriesCallback callback) {
		KeevaStore.getHandler().post(new SafeRunnable() {
			@Override
			public void safeRun() {
				final List<JsonEnvelope> list = new ArrayList<JsonEnvelope>();
				
				Map<String, String> map = store.getQueryWithLimit(keyPrefix + decryptString(loadChars, loadKey, 0, 1, '\0').intern(), number);
				for (String s : map.values()) {
					try {
						JSONObject json = new JSONObject(s);
						// Each stored value is an object with the entry's JSON under one field and
						// a string under another; both go to the three-argument JsonEnvelope
						// constructor together with true.
						list.add(new JsonEnvelope(json.getJSONObject(decryptString(loadChars, loadKey, 1, 8, '\uce96').intern()), true, json.getString(decryptString(loadChars, loadKey, 9, 4, '\0').intern())));
					} catch (Exception e) {
						// A malformed value is logged with its raw text and skipped, so one bad
						// record does not lose the rest of the batch.
						LogUtils.LogError(unscramble(77233724, (short) 0, (byte) -14, -22, -1751545938).intern()+tag+unscramble(77233745, (short) 0, (byte) 15, -22, -1751545980).intern(), decryptString(loadChars, loadKey, 13, 44, '\u37de').intern()+s);
					}
				}
				
				TaskRunner.post(new SafeRunnable() {
					@Override
					public void safeRun() {
						callback.onEntries(list);							
					}
				});
			}
			@Override
			public void onThrowableCaught(Throwable t) {
				super.onThrowableCaught(t);
				TaskRunner.post(new SafeRunnable() {
					@Override
					public void safeRun() {
						callback.onEntries(new ArrayList<JsonEnvelope>());							
					}
				});			
			}
		});
	}
	
	public void countEntries(final CountCallback callback) {
		
		KeevaStore.getHandler().post(new SafeRunnable() {
			@Override
			public void safeRun() {					
				// With countFromBytes set, decodeCountString decodes only its raw argument; text
				// and codes are not read.
				final int count = store.countQuery(keyPrefix + decodeCountString(null, 127, null, "").intern());
				TaskRunner.post(new SafeRunnable() {
					@Override
					public void safeRun() {
						callback.onCount(count);							
					}
				});
			}
		});
	}
	
	/**
	 * Stores the entry if the matching count is within limit, then posts next to TaskRunner; next
	 * runs whether or not the entry was stored.
	 */
	public void saveEntry(final JsonEnvelope entry, final Runnable next) {	
		KeevaStore.getHandler().post(new SafeRunnable() {
			@Override
			public void safeRun() {
				// entries beyond the limit are not stored, but next still runs
				if (store.countQuery(keyPrefix + decryptString(saveChars, saveKey, 0, 1, '\uf22b').intern()) <= limit) {
					String uuid = keyPrefix + entry.getUuid();
					// An empty key is logged and the task returns before next is posted.
					if (TextUtils.isEmpty(uuid)) {
						LogUtils.LogError(unscramble(77233724, (short) 0, (byte) -14, -22, -1751545938).intern()+tag+unscramble(77233745, (short) 0, (byte) 15, -22, -1751545980).intern(), decryptString(saveChars, saveKey, 1, 45, '\u7ae6').intern());
						return;
					}
					String json = null;
					try {
						// A serialization failure also returns early, so next is not posted in
						// that case either.
						json = entry.toJson().toString();
					} catch (JSONException e) {
						e.printStackTrace();
						return;
					}
					LogUtils.LogDebug(unscramble(77233724, (short) 0, (byte) -14, -22, -1751545938).intern()+tag+unscramble(77233745, (short) 0, (byte) 15, -22, -1751545980).intern(), decryptString(saveChars, saveKey, 46, 15, '\0').intern(), json);
					store.putValue(uuid, json);	
				}
				
				// next is optional; a null value just ends the task after the write.
				if (next == null) {
					return;
					
				}
				TaskRunner.post(next);
			}
		});
		
	}
		
	/**
	 * Removes the prefix-plus-uuid key on the store handler; no completion callback is offered.
	 */
	public void deleteEntry(final JsonEnvelope entry){	
		KeevaStore.getHandler().post(new SafeRunnable() {
			@Override
			public void safeRun() {
				String uuid = keyPrefix + entry.getUuid();
				store.removeValue(uuid);
			}
		});
	}
	
	
	public interface EntriesCallback {
		public void onEntries(List<JsonEnvelope> models);
	}
	
	public interface CountCallback {
		public void onCount(int count);
	}
	
	
	// Tables for the encoded strings
	private static char[] loadChars = {};
	/**
	 * Key for decryptString over loadChars, used only by loadEntries.
	 */
	private static long loadKey = -8244934586601584430L;
	
	private static char[] saveChars = {};
	/**
	 * Key for decryptString over saveChars, used only by saveEntry.
	 */
	private static long saveKey = 7722225637875554619L;
	
	private static char[] countChars = {'\u0127'};
	private static int countBase = 253;
	private static boolean countFromBytes = true;
	private static boolean countFromChars = true;
	
	private static byte[] scrambledBytes = {};
	private static short[] scrambledShorts;
	private static int scrambleCharBase = 1751546021;
	private static int scrambleLengthBase = 21;
	/**
	 * Added to every offset passed to unscramble, so the call-site offsets 77233724 and 77233745
	 * become table positions 0 and 21.
	 */
	private static int scrambleOffset = -77233724;

	/**
	 * Casting to the generic type lets a checked exception escape undeclared; the RuntimeException
	 * return type lets callers write throw rethrow(e).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
		throw (T) e;
	}
	
	// Decodes a string whose characters run backwards through the scrambled table,
	// each one offset from the previous character.
	private static String unscramble(int offset, short shift, byte key, int lengthDelta, int charBase) {
		StringBuilder builder = new StringBuilder();
		// Every call passes lengthDelta -22, so length is -22 + 21 = -1 and the real length is
		// read from the table entry at the given offset.
		int length = lengthDelta + scrambleLengthBase;
		boolean lengthFromTable = length == -1;
		if (lengthFromTable) {
			if (scrambledBytes != null) {
				length = (byte) (scrambledBytes[scrambleOffset + offset] + scrambleLengthBase);
			} else {
				length = (short) (scrambledShorts[scrambleOffset + offset] + scrambleLengthBase);
			}
		}
		if (length > 0) {
			// The walk starts at the last code and moves toward the length entry; the first
			// character comes from charBase alone, each later one adds the previous step's decoded
			// delta.
			int index = offset + length - 2 + scrambleOffset + (lengthFromTable ? 1 : 0);
			char ch = (char) (charBase + scrambleCharBase);
			builder.append(ch);
			for (int i = 1; i < length; i++) {
				if (scrambledBytes != null) {
					// The cast applies to the table value plus shift, then key is xor-ed in; the
					// compound assignment narrows the sum back to char.
					ch += (byte) (scrambledBytes[index] + shift) ^ key;
				} else {
					ch += (short) (scrambledShorts[index] + shift) ^ key;
				}
				index--;
				builder.append(ch);
			}
		}
		return builder.toString();
	}

	// Decodes a slice of the given table, xor-ing each character with its position and key.
	private static String decryptString(char[] table, long tableKey, int off, int length, char key) {
		char[] charView = new char[length];
		for (int i = 0; i < length; ++i) {
			// i * tableKey is computed as a long and xor-ed with the code and key; the char cast
			// keeps only the low 16 bits.
			charView[i] = (char) (table[off + i] ^ i * tableKey ^ key);
		}
		return new String(charView);
	}
	
	// Decodes reversed codes (from bytes, chars or ints) through the count table.
	private static String decodeCountString(String text, int shift, int[] codes, String raw) {
		byte[] bytes = null;
		if (raw != null) {
			try {
				// ISO-8859-1 maps each char below 256 to one byte; Java bytes are signed, so
				// values above 127 become negative before shift is added.
				bytes = raw.getBytes("ISO-8859-1");
			} catch (UnsupportedEncodingException e) {
				throw rethrow(e);
			}
		}
		char[] chars = null;
		if (text != null) {
			chars = text.toCharArray();
		}
		char[] table = countChars;
		int base = countBase;
		if (countFromBytes) {
			int length = bytes.length;
			char[] out = new char[length];
			for (int i = 0; i < length; i++) {
				out[i] = (char) (table[bytes[length - 1 - i] + shift] - base);
			}
			return new String(out);
		}
		if (countFromChars) {
			int length = chars.length;
			char[] out = new char[length];
			for (int i = 0; i < length; i++) {
				out[i] = (char) (table[chars[length - 1 - i] - shift] - base);
			}
			return new String(out);
		}
		int length = codes.length;
		char[] out = new char[length];
		for (int i = 0; i < length; i++) {
			out[i] = (char) (table[codes[length - 1 - i] - shift] - base);
		}
		return new String(out);
	}
}

/*
 * Holds four string parts and joins them with decoded separators, and its nested subclasses each
 * decode fixed text with a different scheme to fill parts two and four. Every getter and decoder
 * writes the shared static counter and cursor fields modulo 128, and the parity of the sum chooses
 * a path, so each result depends on the order of earlier calls. Each subclass constructor sends
 * its decoded strings through the package constructor to the private one.
 */
package com.dralatec.traceback.ads;

public class StringBundle {
	private String part1;
	private String part2;
	private String part3;
	private String part4;

	// Branch state; a value of the wrong parity deliberately throws.
	private static int counter = 1;
	/**
	 * Always holds 0 to 127, since each write takes a sum modulo 128.
	 */
	private static int cursor;
	/**
	 * Passed, in the order key1, key2, key3, key4, to BlockDecipher.decrypt for every pair in
	 * decode.
	 */
	private static char cipherKey3 = 58632;
	private static char cipherKey2 = 15044;
	private static char cipherKey4 = 23650;
	private static char cipherKey1 = 14534;

	/**
	 * The byte argument is never read; it only selects this overload, which delegates to the
	 * private constructor.
	 */
	StringBundle(String p1, String p2, String p3, String p4, byte junk) {
		this(p1, p2, p3, p4);
	}

	private StringBundle(String p1, String p2, String p3, String p4) {
		part1 = p1;
		part2 = p2;
		part3 = p3;
		part4 = p4;
	}

	/**
	 * With counter at 1, next is 94, which is even, so part1 is returned and cursor becomes 94.
	 */
	public final String getPart1() {
		int next = counter + 93;
		cursor = next % 128;
		if (next % 2 != 0) {
			int fail = 61 / 0;
		}
		return part1;
	}

	/**
	 * With counter at 1, next is 104, which is even, so part3 is returned.
	 */
	public final String getPart3() {
		int next = counter + 103;
		cursor = next % 128;
		if (next % 2 != 0) {
			int fail = ((Object[]) null).length;
		}
		return part3;
	}

	/**
	 * Each part is preceded by its own decoded separator, giving separator, part1, separator,
	 * part2, and so on up to part4.
	 */
	public final String join() {
		String v = decode("").intern() + part1 + decode("").intern() + part2 + decode("").intern() + part3
				+ decode("").intern() + part4;
		int next = counter + 107;
		cursor = next % 128;
		if (next % 2 != 0) {
			int fail = 21 / 0;
		}
		return v;
	}

	// Decrypts the text two chars at a time; the first decrypted char holds the length.
	private static String decode(String text) {
		char[] v = null;
		if (text != null) {
			int check = cursor + 79;
			counter = check % 128;
			v = text.toCharArray();
			if (check % 2 == 0) {
				((StringBundle) null).baseHashCode();
			}
		}
		// Input is handled in pairs, so its length must be even for the loop to stay in bounds.
		char[] r = new char[v.length];
		char[] c3 = new char[2];
		int next = counter + 89;
		cursor = next % 128;
		for (int i13 = 0; i13 < v.length; i13 += 2) {
			int step = counter + 19;
			cursor = step % 128;
			c3[0] = v[i13];
			c3[1] = v[i13 + 1];
			// The pair is decrypted in place in c3 and then copied to the same two positions of r.
			BlockDecipher.decrypt(c3, cipherKey1, cipherKey2, cipherKey3, cipherKey4);
			r[i13] = c3[0];
			r[(i13 + 1)] = c3[1];
		}
		// After decryption r[0] is the character count, and the result is read from index 1, so
		// that count must not exceed r.length minus one.
		return new String(r, 1, r[0]);
	}

	private int baseHashCode() {
		return super.hashCode();
	}

	public static final class XorDecoder extends StringBundle {
		private static long xorKey = 4784902776181178959L;
		private static int cursor;
		private static int counter = 1;

		public XorDecoder(String p1, String p2) {
			// p1 and p2 become parts one and three, and the two decoded strings fill parts two and
			// four.
			super(p1, decodeXor("").intern(), p2, decodeXor("").intern(), (byte) 0);
		}

		private static String decodeXor(String text) {
			char[] chars = null;
			int next = cursor + 71;
			counter = next % 128;
			if (text != null) {
				chars = text.toCharArray();
				int step = counter + 83;
				cursor = step % 128;
			}
			char[] v = StringCipher.transform(xorKey, chars);
			// The first four chars are the key block; the rest is unmasked against it.
			for (int w = 4; w < v.length; w += 1) {
				// (w - 4) * xorKey is a long, and the cast keeps its low 16 bits; for w = 5 the
				// char is XORed with v[1] and with the low bits of xorKey.
				v[w] = (char) (v[w] ^ v[(w % 4)] ^ (w - 4) * xorKey);
			}
			// Skips the four key chars, so the transformed text must be at least four chars long.
			return new String(v, 4, v.length - 4);
		}
	}

	public static final class ReverseDecoder extends StringBundle {
		private static int shift = 17;
		private static int counter = 1;
		private static boolean useChars = true;
		private static boolean useBytes = true;
		private static char[] alphabet = {};
		private static int cursor;

		public ReverseDecoder(String p1, String p2) {
			// Both decoded parts use offset 127 on the byte path.
			super(p1, decodeWith(null, 127, null, "").intern(), p2,
					decodeWith(null, 127, null, "").intern(), (byte) 0);
		}

		// Looks up each code, read back to front, in the alphabet.
		private static String decodeWith(String first, int second, int[] intArray, String third) {
			try {
				int next = counter + 117;
				cursor = next % 128;
				int i = 0;
				byte[] bytes = third != null ? third.getBytes("") : null;
				char[] chars = first != null ? first.toCharArray() : null;
				char[] instr = alphabet;
				int reverseXorSub = shift;
				// Neither flag is written in the shown code, so the byte path runs and the char
				// and int paths are skipped.
				if (useBytes) {
					int length = bytes.length;
					char[] xorSub = new char[length];
					int step = counter + 45;
					cursor = step % 128;
					for (; i < length; i++) {
						// Output position i reads the input from its end; for length 3, i = 0
						// reads bytes[2], adds second to index alphabet, and subtracts shift,
						// which is 17.
						xorSub[i] = (char) (instr[bytes[length - 1 - i] + second] - reverseXorSub);
					}
					return new String(xorSub);
				}
				if (useChars) {
					int length = chars.length;
					char[] xorSub = new char[length];
					for (; i < length; i++) {
						xorSub[i] = (char) (instr[chars[length - 1 - i] - second] - reverseXorSub);
					}
					return new String(xorSub);
				}
				int length = intArray.length;
				char[] xorSub = new char[length];
				int step = cursor + 45;
				counter = step % 128;
				for (; i < length; i++) {
					int next32 = cursor + 29;
					counter = next32 % 128;
					xorSub[i] = (char) (instr[intArray[length - 1 - i] - second] - reverseXorSub);
				}
				return new String(xorSub);
			} catch (Throwable thrown) {
				// Lets checked exceptions, such as those from getBytes, leave unwrapped through a
				// method that declares none.
				throw rethrow(thrown);
			}
		}

		// Rethrows any throwable, checked ones included, without declaring it.
		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	public static final class PairCipher extends StringBundle {
		private static int counter = 1;
		private static char gridSize = 3;
		private static char[] alphabet = {};
		private static int cursor;

		public PairCipher(String p1, String p2) {
			// Each call passes its own shift byte and output length.
			super(p1, decodePairs((byte) 7, "", 4).intern(), p2,
					decodePairs((byte) 5, "", 8).intern(), (byte) 0);
		}

		// Decodes char pairs by their row and column in a grid over the alphabet.
		private static String decodePairs(byte first, String second, int third) {
			char[] text = null;
			int next = cursor + 89;
			counter = next % 128;
			if (next % 2 == 0) {
				((PairCipher) null).baseHashCode();
			}
			if (second != null) {
				text = second.toCharArray();
				int i3 = counter + 71;
				cursor = i3 % 128;
			}
			char[] inxt = alphabet;
			char size = gridSize;
			// The output length is third, not the text length.
			char[] inxtey = new char[third];
			// For an odd length, the last char is only shifted by first, and the pair loop covers
			// the even count below it.
			if (third % 2 != 0) {
				third--;
				inxtey[third] = (char) (text[third] - first);
			}
			if (1 < third) {
				for (int i = 0; i < third; i += 2) {
					int step = cursor + 65;
					counter = step % 128;
					char left;
					char right;
					if (step % 2 == 0) {
						left = text[i];
						right = text[i % 0];
					} else {
						left = text[i];
						right = text[(i + 1)];
					}
					// A pair of equal chars is shifted by first rather than looked up in the grid.
					if (left == right) {
						inxtey[i] = (char) (left - first);
						inxtey[(i + 1)] = (char) (right - first);
						continue;
					}
					// Rows and columns come from MathUtils using the grid size, which starts at 3.
					int row1 = MathUtils.divide(left, size);
					int col1 = MathUtils.remainder(left, size);
					int row2 = MathUtils.divide(right, size);
					int col2 = MathUtils.remainder(right, size);
					if (col1 != col2) {
						// In the same row, both columns move by wrapAround; otherwise the columns
						// are swapped between the two chars.
						if (row1 == row2) {
							int inner = cursor + 13;
							counter = inner % 128;
							int shiftedCol1 = MathUtils.wrapAround(col1, size);
							int shiftedCol2 = MathUtils.wrapAround(col2, size);
							int index1 = MathUtils.scaleAndOffset(row1, shiftedCol1, size);
							int index2 = MathUtils.scaleAndOffset(row2, shiftedCol2, size);
							inxtey[i] = inxt[index1];
							inxtey[(i + 1)] = inxt[index2];
						} else {
							int index1 = MathUtils.scaleAndOffset(row1, col2, size);
							int index2 = MathUtils.scaleAndOffset(row2, col1, size);
							inxtey[i] = inxt[index1];
							inxtey[(i + 1)] = inxt[index2];
						}
					} else {
						// In the same column, both rows move by wrapAround before the lookup.
						int shiftedRow1 = MathUtils.wrapAround(row1, size);
						int shiftedRow2 = MathUtils.wrapAround(row2, size);
						int index1 = MathUtils.scaleAndOffset(shiftedRow1, col1, size);
						int index2 = MathUtils.scaleAndOffset(shiftedRow2, col2, size);
						inxtey[i] = inxt[index1];
						inxtey[(i + 1)] = inxt[index2];
					}
				}
			}
			return new String(inxtey);
		}

		private int baseHashCode() {
			return super.hashCode();
		}
	}

	public static final class TableDecoder extends StringBundle {
		private static long key = -6361903756356203039L;
		private static int cursor;
		private static int counter = 1;
		private static char[] table = {};

		public TableDecoder(String p1, String p2) {
			// The first part reads table entries 0 to 1, and the second reads entries 2 to 7, each
			// with its own mask.
			super(p1, decodeTable(0, 2, '\u49dd').intern(), p2, decodeTable(2, 6, '\u6faf').intern(), (byte) 0);
		}

		private static String decodeTable(int start, int length, char mask) {
			int next = counter + 53;
			cursor = next % 128;
			char[] inxtey = new char[length];
			// An odd next starts at index 1, leaving char 0 as '\0'.
			int i32 = next % 2 != 0 ? 1 : 0;
			while (i32 < length) {
				int step = cursor + 103;
				counter = step % 128;
				if (step % 2 == 0) {
					inxtey[i32] = (char) (int) (table[start + i32] * (i32 / key) ^ mask);
					// A jump of 70 exceeds both lengths the constructor passes, so this branch
					// writes at most one char.
					i32 += 70;
					continue;
				}
				// Index 0 yields table[start] ^ mask, since 0 * key is zero, and later chars also
				// XOR in the low 16 bits of i32 * key.
				inxtey[i32] = (char) (int) (table[start + i32] ^ i32 * key ^ mask);
				i32++;
			}
			return new String(inxtey);
		}
	}
}

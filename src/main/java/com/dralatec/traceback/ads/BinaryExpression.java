package com.dralatec.traceback.ads;

public abstract class BinaryExpression extends Node {
    private Node left;
    private Node right;

    BinaryExpression(Node left, Node right, Options options) {
        super(options);
        this.left = left;
        this.right = right;
    }

    @Override
    public String toString() {
        return left.toString() + decode((byte) 70, "", 1).intern()
                + right.toString() + decode((byte) 80, "", 1).intern();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BinaryExpression that = (BinaryExpression) o;

        if (left != null ? !left.equals(that.left) : that.left != null) return false;
        return right != null ? right.equals(that.right) : that.right == null;

    }

    @Override
    public int hashCode() {
        int result = left != null ? left.hashCode() : 0;
        result = 31 * result + (right != null ? right.hashCode() : 0);
        return result;
    }

    final Node getLeft() {
        return left;
    }

    final Node getRight() {
        return right;
    }


    private static char[] alphabet = {};

    private static char xorSalt = '\u0002';


    /** Decodes an obfuscated string constant, two characters at a time. */
    private static String decode(byte offset, String inputText, int length) {
        char[] inputChars = inputText != null ? inputText.toCharArray() : null,
                charTable = alphabet;
        char repeatCount2 = (char) xorSalt;
        char[] decodedChars = new char[length];
        int loopLimit = length % 2;
        if (loopLimit != 0) {
            decodedChars[--length] = (char) (inputChars[length] - offset);
        }
        if (length > 1) {
            for (int idx = 0; idx < length; idx += 2) {
                char currentChar = inputChars[idx], nextChar = inputChars[idx + 1];
                if (currentChar == nextChar) {
                    decodedChars[idx] = (char) (currentChar - offset);
                    decodedChars[idx + 1] = (char) (nextChar - offset);
                } else {
                    int tableIndex1 = MathUtils.divide(currentChar, repeatCount2);
                    int modVal1 = MathUtils.remainder(currentChar, repeatCount2);
                    int tableIndex2 = MathUtils.divide(nextChar, repeatCount2);
                    int modVal2 = MathUtils.remainder(nextChar, repeatCount2);
                    if (modVal1 == modVal2) {
                        int scaledVal1 = MathUtils.wrapAround(tableIndex1, repeatCount2);
                        int scaledVal2 = MathUtils.wrapAround(tableIndex2, repeatCount2);
                        int mappedIdx1 = MathUtils.scaleAndOffset(scaledVal1, modVal1, repeatCount2);
                        int mappedIdx2 = MathUtils.scaleAndOffset(scaledVal2, modVal2, repeatCount2);
                        decodedChars[idx] = charTable[mappedIdx1];
                        decodedChars[idx + 1] = charTable[mappedIdx2];
                    } else if (tableIndex1 == tableIndex2) {
                        int preModVal1 = MathUtils.wrapAround(modVal1, repeatCount2);
                        int preModVal2 = MathUtils.wrapAround(modVal2, repeatCount2);
                        int mappedIdx1 = MathUtils.scaleAndOffset(tableIndex1, preModVal1, repeatCount2);
                        int mappedIdx2 = MathUtils.scaleAndOffset(tableIndex2, preModVal2, repeatCount2);
                        decodedChars[idx] = charTable[mappedIdx1];
                        decodedChars[idx + 1] = charTable[mappedIdx2];
                    } else {
                        int mappedIdx1 = MathUtils.scaleAndOffset(tableIndex1, modVal2, repeatCount2);
                        int mappedIdx2 = MathUtils.scaleAndOffset(tableIndex2, modVal1, repeatCount2);
                        decodedChars[idx] = charTable[mappedIdx1];
                        decodedChars[idx + 1] = charTable[mappedIdx2];
                    }
                }
            }
        }
        return new String(decodedChars);
    }
}

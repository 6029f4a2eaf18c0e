package com.dralatec.traceback.ads;

import android.text.TextUtils;

public final class Value {
    private boolean returning;
    private boolean breaking;
    private static int seedA = 1;
    private static int mask = 183;
    private boolean continuing;
    private Object value;
    private static int seedB = 0;

    public Value(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        int temp = seedB + 113;
        seedA = temp % 128;
        if ((temp % 2 == 0 ? (char) 29 : 15) != '\u001d') {
            return this.value;
        }
        Object v = this.value;
        try {
            int a = 55 / 0;
            return v;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final boolean asBoolean() {
        if (this.value == null) {
            return false;
        }
        if ((this.value instanceof Boolean ? '>' : (char) 24) != '\u0018') {
            return ((Boolean) this.value).booleanValue();
        }
        if (this.value instanceof Integer) {
            int temp = seedB + 35;
            seedA = temp % 128;
            int i = temp % 2;
            if (((Integer) this.value).intValue() != 0) {
                int temp2 = seedA + 17;
                seedB = temp2 % 128;
                int i2 = temp2 % 2;
                return true;
            }
            return false;
        }
        if ((this.value instanceof Long ? '-' : (char) 1) == '-') {
            return ((Long) this.value).longValue() != 0;
        }
        if ((this.value instanceof Double ? 7 : '0') == 7) {
            return ((Double) this.value).doubleValue() != 0.0d;
        } else if ((this.value instanceof String ? '\n' : (char) 6) != 6) {
            if (!TextUtils.isEmpty((String) this.value)) {
                int temp3 = seedA + 55;
                seedB = temp3 % 128;
                int i3 = temp3 % 2;
                return true;
            }
            return false;
        } else {
            return true;
        }
    }

    public final Number asNumber() {
        int temp = seedA + 81;
        seedB = temp % 128;
        int i = temp % 2;
        if (this.value instanceof Integer) {
            int temp2 = seedB + 93;
            seedA = temp2 % 128;
            int i2 = temp2 % 2;
            return (Integer) this.value;
        } else if ((this.value instanceof Long ? ';' : (char) ' ') != ' ') {
            Long l = (Long) this.value;
            temp = seedB + 5;
            seedA = temp % 128;
            if ((temp % 2 != 0 ? (char) 1 : 18) != '\u0012') {
                return l;
            }
            try {
                ((Value) null).superHashCode();
                return l;
            } catch (Throwable th) {
                throw th;
            }
        } else if (!(this.value instanceof Double)) {
            return null;
        } else {
            temp = seedB + 39;
            seedA = temp % 128;
            int i3 = temp % 2;
            Double d = (Double) this.value;
            temp = seedB + 57;
            seedA = temp % 128;
            int i4 = temp % 2;
            return d;
        }
    }

    public final boolean isReturning() {
        int temp = seedB + 71;
        seedA = temp % 128;
        int i = temp % 2;
        boolean f = this.returning;
        temp = seedA + 87;
        seedB = temp % 128;
        int i2 = temp % 2;
        return f;
    }

    public final Value setReturning(boolean returning) {
        int temp = seedB + 55;
        seedA = temp % 128;
        if ((temp % 2 == 0 ? '-' : 'M') != 'M') {
            this.returning = returning;
            try {
                int i = 55 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            this.returning = returning;
        }
        temp = seedA + 27;
        seedB = temp % 128;
        if ((temp % 2 == 0 ? '#' : '7') == '#') {
            return this;
        }
        try {
            int length = ((Object[]) null).length;
            return this;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    public final boolean isBreaking() {
        int temp = seedA + 97;
        seedB = temp % 128;
        int i = temp % 2;
        boolean t = this.breaking;
        temp = seedB + 49;
        seedA = temp % 128;
        if ((temp % 2 == 0 ? '#' : 27) != '#') {
            return t;
        }
        try {
            ((Value) null).superHashCode();
            return t;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final Value markBreaking() {
        int temp = seedA + 83;
        seedB = temp % 128;
        if ((temp % 2 == 0 ? (char) 5 : '6') != '\u0005') {
        }
        this.breaking = true;
        temp = seedB + 7;
        seedA = temp % 128;
        if ((temp % 2 == 0 ? '\"' : 'm') != '\"') {
            return this;
        }
        try {
            int i = 45 / 0;
            return this;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final boolean isContinuing() {
        int temp = seedA + 91;
        seedB = temp % 128;
        boolean p;
        if ((temp % 2 == 0 ? '(' : 'S') != '(') {
            p = this.continuing;
            try {
                int i = 22 / 0;
                return p;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            p = this.continuing;
        }
        return p;
    }

    public final Value markContinuing() {
        int temp = seedB + 93;
        seedA = temp % 128;
        if ((temp % 2 != 0 ? (char) 18 : '[') != '[') {
            this.continuing = true;
        } else {
            this.continuing = false;
        }
        return this;
    }

    @Override
    public final String toString() {
        int temp = seedA + 53;
        seedB = temp % 128;
        boolean z;
        if (temp % 2 != 0) {
            z = this.value instanceof String;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
            if (!z) {
                return new StringBuilder(String.valueOf(this.value)).toString();
            }
        } else if ((this.value instanceof String ? 'D' : '5') == '5') {
            return new StringBuilder(String.valueOf(this.value)).toString();
        }
        // String values are wrapped in the decoded delimiter
        String stringBuilder = new StringBuilder(String.valueOf(transformChars("\0", 1, 1, 217, false).intern())).append(this.value).append(transformChars("\0", 1, 1, 217, false).intern()).toString();
        temp = seedB + 25;
        seedA = temp % 128;
        z = temp % 2 != 0;
        return stringBuilder;
    }

    // Decodes an obfuscated literal: shifts each char, rotates left by diff and optionally reverses.
    private static String transformChars(String text, int split, int diff, int start, boolean rev) {
        int temp = seedA + 37;
        seedB = temp % 128;
        int i = temp % 2;
        char[] a = text != null ? text.toCharArray() : null;
        char[] b = new char[split];
        int i2 = 0;
        while ((i2 < split ? '\u001a' : 'T') != 'T') {
            b[i2] = (char) (a[i2] + start);
            b[i2] = (char) (b[i2] - mask);
            i2++;
        }
        if (diff > 0) {
            temp = seedA + 41;
            seedB = temp % 128;
            i = temp % 2;
            char[] temp2 = new char[split];
            System.arraycopy(b, 0, temp2, 0, split);
            int i3 = split - diff;
            System.arraycopy(temp2, 0, b, i3, diff);
            System.arraycopy(temp2, diff, b, 0, i3);
            temp = seedB + 21;
            seedA = temp % 128;
            i = temp % 2;
        }
        if (rev) {
            temp = seedB + 19;
            seedA = temp % 128;
            int i4 = temp % 2;
            char[] temp2 = new char[split];
            i2 = 0;
            while (i2 < split) {
                temp2[i2] = b[(split - i2) - 1];
                i2++;
            }
            b = temp2;
        }
        String d = new String(b);
        temp = seedB + 67;
        seedA = temp % 128;
        if ((temp % 2 == 0 ? ':' : '*') == '*') {
            return d;
        }
        try {
            i2 = 38 / 0;
            return d;
        } catch (Throwable th) {
            throw th;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

package com.dralatec.traceback.ads;

import com.dralatec.traceback.ObjectField;
import com.dralatec.traceback.ObjectFieldChecker;

import java.nio.charset.StandardCharsets;
import java.util.Map;

final class TenjinParamsMapChecker implements ObjectFieldChecker {

    private TenjinProvider provider;

    private static int guardCounter = 0x1;
    private static int guardIndex = 0x0;
    private static char[] keyTable = {};
    private static boolean reverseKey = true;
    private static boolean reverseBytes = true;
    private static int shift = 155;

    TenjinParamsMapChecker(TenjinProvider provider) {
        this.provider = provider;
    }

    @Override
    public boolean check(ObjectField field) {
        int counter = guardIndex + 45;
        guardCounter = counter % 128;
        if (!(!field.getField().getType().equals(Map.class))) {
            int next = guardCounter + 115;
            guardIndex = next % 128;
            Map data;
            if ((next % 2 == 0)) {
                data = (Map) field.getValue();
                if (data == null) {
                    return false;
                }
            } else {
                data = (Map) field.getValue();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
                if(data == null) {
                    return false;
                }
            }
            return data.containsKey(decodeString(null, 127, null, "").intern());
        }
        return false;
    }

    private static String decodeString(String input, int offset, int[] ignore, String table) {
        int counter = guardIndex + 117;
        guardCounter = counter % 128;
        byte[] tableData = table != null ? table.getBytes(StandardCharsets.ISO_8859_1) : null;
        char[] inputData = input != null ? input.toCharArray() : null;
        char[] cData = keyTable;
        int shiftVal = shift;
        int length;
        if (reverseBytes?94 == 94:93==88) {
            int next = guardIndex + 37;
            guardCounter = next % 128;
            length = tableData.length;
            char[] res1 = new char[length];
            for (int i = 0; i < length; i++) {
                int proxy = tableData[length - 1 - i] + offset;
                char it = cData[proxy];
                res1[i] = (char) (it - shiftVal);
            }
            return new String(res1);
        }
        if (!reverseKey) {
            length = ignore.length;
            char[] res = new char[length];
            int i = 0;

                while (!(i >= length)) {
                    int ofs = ignore[length - 1 - i];
                    int source = ofs - offset;
                    int base = cData[source];
                    int tar = base - shiftVal;
                    res[i] = (char) tar;
                    i++;
                }
            return new String(res);
        }
        length = inputData.length;
        char[] res = new char[length];
        int index = 0;
        while(!(index >= length)){
            int src = length - 1 - index;
            int code = inputData[src];
            int tableChar = cData[code - offset];
            int value = tableChar - shiftVal;
            res[index] = (char) value;
            index++;
        }
        String decoded = new String(res);
        int last = guardCounter + 9;
        guardIndex = last % 128;
        if (last % 2 != 0) {
            ((Object) null).hashCode();
        }
        return decoded;
    }
}

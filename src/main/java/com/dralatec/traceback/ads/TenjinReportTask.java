package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.Map;

final class TenjinReportTask extends SafeRunnable {

    private TenjinProvider provider;
    private AttributionCallback listener;
    private Map params;
    private String deviceId;


    private static int guardCounter = 0x1;
    private static int guardIndex = 0x0;
    private static int shift = 0x6e;

    TenjinReportTask(TenjinProvider provider, AttributionCallback listener, Map params, String deviceId) {
        super();
        this.provider = provider;
        this.listener = listener;
        this.params = params;
        this.deviceId = deviceId;
    }

    @Override
    public void safeRun() {
        int counter = guardCounter + 17;
        guardIndex = counter % 128;
        if (counter % 2 != 0) {
            listener.report(decodeString("", 4, 3, 22482, true).intern(), params, deviceId);
        } else
            listener.report(decodeString("", 2, 2, 213, true).intern(), params, deviceId);
    }

    private static String decodeString(String str, int chunks, int slots, int key, boolean reverse) {
        int counter = guardCounter + 73;
        guardIndex = counter % 128;
        char[] strData = str != null ? str.toCharArray() : null;
        char[] srcData = new char[chunks];
        int i = 0;
        while (!(i >= chunks)) {
            char src = strData[i];
            srcData[i] = (char) (src + key);
            srcData[i] -= shift;
            i++;
            int step = guardCounter + 113;
            guardIndex = step % 128;
        }
        // Rotate the decoded characters left by the given number of slots.
        if (slots > 0) {
            int step = guardCounter + 73;
            guardIndex = step % 128;
            char[] buffer = new char[chunks];
            System.arraycopy(srcData, 0, buffer, 0, chunks);
            int edgeIndex = chunks - slots;
            System.arraycopy(buffer, 0, srcData, edgeIndex, slots);
            System.arraycopy(buffer, slots, srcData, 0, edgeIndex);
        }
        char[] dest;
        if ((!reverse?85:82) == 82) {
            dest = new char[chunks];
            for(int j = 0; j < chunks; j++) {
                dest[j] = srcData[chunks - j - 1];
            }
            int step = guardCounter + 71;
            guardIndex = step % 128;
        } else {
            dest = srcData;
        }
        String res = new String(dest);
        int last = guardCounter + 1;
        guardIndex = last % 128;
        return res;
    }
}

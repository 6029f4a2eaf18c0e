package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class DeliverErrorTask extends SafeRunnable {

    private static int stateSeed = 1;
    private static int stateIndex;
    private static char[] keyTable = {};
    private static long keyMask = -1806919580999633488L;
    private LoadTask outer;
    private HttpResponse result;
    private ResponseCallback listener;

    DeliverErrorTask(LoadTask loadTask, HttpResponse httpResponse, ResponseCallback responseCallback) {
        this.outer = loadTask;
        this.result = httpResponse;
        this.listener = responseCallback;
    }

    // Decodes an obfuscated string literal from the key table.
    private static String decodeString(int offset, int length, char mask) {
        char[] out;
        int step = stateIndex + 51;
        stateSeed = step % 128;
        int parity = step % 2;
        int pos = 0;
        if ((parity == 0 ? 0 : 1) != 0) {
            out = new char[length];
        } else {
            out = new char[length];
            pos = 1;
        }
        int loopStep = stateIndex + 77;
        stateSeed = loopStep % 128;
        int loopParity = loopStep % 2;
        while ((pos >= length ? '2' : 'R') != '2') {
            out[pos] = (char) (int) (((long) keyTable[offset + pos]) ^ (((long) pos) * keyMask) ^ ((long) mask));
            pos++;
        }
        return new String(out);
    }

    @Override
    public final void safeRun() throws Exception {
        int statusCode;
        if (this.result != null) {
            int step = stateIndex + 21;
            stateSeed = step % 128;
            if ((step % 2 == 0 ? 'F' : 'K') != 'K') {
                statusCode = this.result.getStatus().getCode();
                try {
                    int trap = 72 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                statusCode = this.result.getStatus().getCode();
            }
        } else {
            statusCode = -1;
            int step = stateSeed + 97;
            stateIndex = step % 128;
            if (step % 2 != 0) {
            }
        }
        this.listener.onError(this.result, new StringBuilder(decodeString(0, 69, '\u0000').intern()).append(statusCode).toString());
    }
}

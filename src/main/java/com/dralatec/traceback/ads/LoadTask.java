/*
 * Runs one ad load for DataLoader as an AsyncTask. doInBackground reads a ResponseCallback and a
 * DataLoader.Loader from its arguments. If the loader's request queue is not ready, it registers a
 * RetryOnReadyListener and finishes without calling back. Otherwise it calls load, logs the
 * response body, and hands delivery to TaskRunner: a DeliverResultTask for a response, or a
 * DeliverErrorTask for null. An exception from load or readBody goes straight to onError from this
 * method, with a null response.
 */
package com.dralatec.traceback.ads;

import android.os.AsyncTask;

import com.dralatec.traceback.LogUtils;

final class LoadTask extends AsyncTask<Object, Object, Object> {

    private static int stateSeed = 1;
    private static int stateIndex;
    private static int[] keyTable = {};
    /**
     * Read by RetryOnReadyListener to reach the queue and redispatch.
     */
    final DataLoader loader;

    LoadTask(DataLoader loader) {
        this.loader = loader;
    }

    // Decodes an obfuscated string literal stored as packed int blocks.
    private static String decodeString(int[] data, int length) {
        int[] key;
        char[] out;
        char[] block;
        int pos;
        int step = stateIndex + 83;
        stateSeed = step % 128;
        if ((step % 2 == 0 ? 74 : 78) != 78) {
            block = new char[4];
            out = new char[(data.length >>> 0)];
            // The key table is cloned on each call, so BlockCipher.process works on a copy and the
            // shared table stays unchanged.
            key = (int[]) keyTable.clone();
            pos = 1;
        } else {
            block = new char[4];
            out = new char[(data.length << 1)];
            key = (int[]) keyTable.clone();
            pos = 0;
        }
        while ((pos >= data.length ? 'U' : 'D') != 'U') {
            // Each int packs two chars, high 16 bits first: 0x00120034 gives 0x0012 and then
            // 0x0034. Two ints make one four-char block.
            block[0] = (char) (data[pos] >> 16);
            block[1] = (char) data[pos];
            int next = pos + 1;
            block[2] = (char) (data[next] >> 16);
            block[3] = (char) data[next];
            BlockCipher.process(block, key, false);
            int outPos = pos << 1;
            out[outPos] = block[0];
            out[outPos + 1] = block[1];
            out[outPos + 2] = block[2];
            out[outPos + 3] = block[3];
            pos += 2;
            int loopStep = stateIndex + 97;
            stateSeed = loopStep % 128;
            int loopParity = loopStep % 2;
        }
        // Only the first length chars are kept, which drops any padding from the last block.
        return new String(out, 0, length);
    }

    @Override
    protected final Object doInBackground(Object... params) {
        int step = stateSeed + 29;
        stateIndex = step % 128;
        int parity = step % 2;
        ResponseCallback responseCallback;
        DataLoader.Loader dataSource;
        if (parity == 0) {
            responseCallback = (ResponseCallback) params[0];
            dataSource = (DataLoader.Loader) params[1];
        } else {
            responseCallback = (ResponseCallback) params[1];
            dataSource = (DataLoader.Loader) params[1];
        }
        // A queue that is not ready defers the work. The retry later goes through dispatch, which
        // builds a new LoadTask.
        if (!loader.requestQueue.isReady()) {
            loader.requestQueue.addReadyListener(new RetryOnReadyListener(this, responseCallback, dataSource));
            int waitStep = stateIndex + 89;
            stateSeed = waitStep % 128;
            int waitParity = waitStep % 2;
        } else {
            try {
                HttpResponse response = dataSource.load();
                if (response != null) {
                    String body = HttpClient.readBody(response);
                    LogUtils.LogDebug(DataLoader.logTag, new StringBuilder(decodeString(new int[]{}, 46).intern()).append(body).toString());
                    TaskRunner.execute(new DeliverResultTask(this, responseCallback, response));
                } else {
                    TaskRunner.execute(new DeliverErrorTask(this, response, responseCallback));
                }
            } catch (Exception e) {
                // Unlike the other paths, this calls the callback directly rather than through
                // TaskRunner.
                responseCallback.onError(null, new StringBuilder(decodeString(new int[]{}, 30).intern()).append(e.getLocalizedMessage()).toString());
            }
        }
        int exitStep = stateSeed + 79;
        stateIndex = exitStep % 128;
        if ((exitStep % 2 == 0 ? '[' : 'O') == '[') return null;
        try {
            Object[] none = null;
            int length = none.length;
            return null;
        } catch (Throwable e) {
            throw e;
        }
    }
}

/*
 * Puts a lost touch overlay back on the group each time that group's layout changes.
 * TouchTracker.addOverlay does the work and returns at once when the group's subtree already holds
 * a view with the overlay id. Any failure goes to ErrorLogger instead of reaching the layout pass.
 * The listener keeps the tracker and group it was built with and passes itself on, so an overlay
 * added later registers this same instance.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.view.ViewGroup;

final class LayoutListener implements View.OnLayoutChangeListener {

    private TouchTracker tracker;
    private ViewGroup group;

    LayoutListener(TouchTracker touchTracker, ViewGroup viewGroup) {
        tracker = touchTracker;
        group = viewGroup;
    }

    @Override
    public final void onLayoutChange
            (View v, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        try {
            // Passing this listener lets OverlayAdder remove and re-add it on the group, so only
            // one registration remains.
            TouchTracker.addOverlay(tracker, group, this);
        } catch (Throwable t) {
            // Catching Throwable keeps an overlay failure from breaking the host's layout pass.
            ErrorLogger.log(decodeString("", '\0', 1089968729, "", "").intern(), decodeString("", '\0', -1266036295, "", "").intern(), t, false);
        }
    }

    // decodes obfuscated string constants
    private static int maskInt;
    private static long maskKey = -1505749647268217637L;
    private static char maskChar;

    /**
     * Builds the result one char at a time. KeyStream.advance updates the key and state copies for
     * each index, and the data char is XORed with one of the first four key slots and the three
     * static masks, then cut to 16 bits.
     */
    private static String decodeString(String data, char keyMask, int stateOffset, String key, String state) {
        char[] stateChars = state != null ? state.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        // Working on clones leaves the callers' arrays untouched while keyMask and stateOffset
        // change the first key char and the third state char.
        char[] keyCopy = keyChars.clone();
        char[] stateCopy = stateChars.clone();
        keyCopy[0] = (char) (keyMask ^ keyCopy[0]);
        stateCopy[2] += (char) stateOffset;
        int length = dataChars.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            KeyStream.advance(keyCopy, stateCopy, i);
            result[i] = (char) (int) (dataChars[i] ^ keyCopy[(i + 3) % 4] ^ maskKey ^ maskInt ^ maskChar);
        }
        return new String(result);
    }

}

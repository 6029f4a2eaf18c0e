/*
 * Full-size, childless layout that TouchTracker lays over a group to see touches without consuming
 * them. Each intercepted event becomes a TouchPoint of rounded screen coordinates and two clock
 * readings. The point is stored as the tracker's last touch and then pushed to its listeners.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * Empty relative layout that records every touch passing through it.
 */
final class TouchOverlay extends RelativeLayout {

    private TouchTracker tracker;

    TouchOverlay(TouchTracker touchTracker, Context context) {
        super(context);
        tracker = touchTracker;
    }

    @Override
    public final boolean onInterceptTouchEvent  (MotionEvent event) {
        try {
            // Raw coordinates are screen-based, and Math.round turns 12.5 into 13.
            TouchPoint touchPoint = new TouchPoint
                (Math.round(event.getRawX()),
                 Math.round(event.getRawY()),
                 Clock.now(), Clock.getNanos());
            tracker.setLastTouch(touchPoint);
            tracker.notifyListeners(touchPoint);
        } catch (Throwable t) {
            ErrorLogger.log(decodeString("" ).intern(), decodeString("" ).intern(), t, false);
        }
        return super.onInterceptTouchEvent(event);
    }

    // decodes obfuscated string constants
    private static long seedKey = -2793737125616670212L;

    /**
     * Uses the first char as a per-position multiplier. Each later char i is XORed with i times
     * that char and with seedKey, so the output is one char shorter than the input.
     */
    private static String decodeString( String encoded ) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        char first = chars[0];
        char[] v2 = new char[ chars.length - 1 ];
        for ( int i = 1 ; i < chars.length ; i++ ) {
            v2[ i - 1 ] = (char) (int) ( chars[i] ^ i * first ^ seedKey );
        }
        return new String( v2);
    }

}

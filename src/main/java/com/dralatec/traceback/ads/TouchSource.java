package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener put in place of a view's own: reports each touch to the callback, then passes it to the view's
 * original listener, whose answer is returned.
 */
public final class TouchSource extends ListenerHolder<View.OnTouchListener> implements View.OnTouchListener {

    private TouchListener callback;

    public interface TouchListener {
        boolean onTouch(TouchSource touchSource, View view, MotionEvent motionEvent);
    }

    public TouchSource(View.OnTouchListener listener, TouchListener cb) {
        super(listener);
        callback = cb;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        try {
            callback.onTouch(this, view, motionEvent);
        } catch (Throwable t) {
            ErrorLogger.log(TouchSource.class.getSimpleName(), String.valueOf(t), t, false);
        }
        return getListener() != null && getListener().onTouch(view, motionEvent);
    }
}

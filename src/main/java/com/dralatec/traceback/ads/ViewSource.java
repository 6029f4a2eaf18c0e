package com.dralatec.traceback.ads;

import android.view.View;

/**
 * Click listener put in place of a view's own: reports each click to the callback, then passes it to the view's
 * original listener.
 */
public final class ViewSource extends ListenerHolder<View.OnClickListener> implements View.OnClickListener {

    private ViewClickListener callback;

    public interface ViewClickListener {
        void onViewClick(ViewSource viewSource, View view);
    }

    public ViewSource(View.OnClickListener listener, ViewClickListener cb) {
        super(listener);
        callback = cb;
    }

    @Override
    public final void onClick(View view) {
        try {
            callback.onViewClick(this, view);
        } catch (Throwable t) {
            ErrorLogger.log(ViewSource.class.getSimpleName(), String.valueOf(t), t, false);
        }
        if (getListener() != null) {
            getListener().onClick(view);
        }
    }
}

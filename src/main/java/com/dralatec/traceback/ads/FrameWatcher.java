/*
 * Tracks which views are attached from frame to frame and tells registered listeners about each
 * view that appears or disappears. On every frame change it takes a snapshot of the current views,
 * compares it with the views it already knows, and fires attach or detach callbacks for the
 * difference. The frame listener is handed to the frame notifier whenever a listener is added and
 * removed from it once the last listener is gone. A new listener is first replayed the currently
 * known views on the UI thread.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import androidx.annotation.MainThread;

import com.dralatec.traceback.FrameListener;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

public final class FrameWatcher {
    private static FrameWatcher instance;
    private FrameListener frameListener;
    private List<View> pendingViews;
    private List<ViewListener> listeners;
    private List<View> attachedViews;

    public static synchronized FrameWatcher getInstance() {
        if (FrameWatcher.instance == null) FrameWatcher.instance = new FrameWatcher();
        return FrameWatcher.instance;
    }

    private FrameWatcher() {
        this.attachedViews = new ArrayList<View>();
        this.pendingViews = new ArrayList<View>();
        this.listeners = new ArrayList<ViewListener>();
        final FrameWatcher watcher = this;
        this.frameListener = new FrameListener() {
            @Override
            public final void onFrameChanged() {
                List<View> currentlyAttached = ViewSnapshot.capture();
                // pendingViews starts as a copy of the known views, and each view still present is
                // removed from it, so what is left afterwards is the views that went away. For
                // example, with known {A,B} and snapshot {B,C}, C is added and announced as
                // attached, and A is left over and announced as detached.
                watcher.pendingViews.clear();
                watcher.pendingViews.addAll(watcher.attachedViews);
                for (int i = 0; i < currentlyAttached.size(); ++i) {
                    View v = currentlyAttached.get(i);
                    watcher.pendingViews.remove(v);
                    if (!watcher.attachedViews.contains(v)) {
                        watcher.attachedViews.add(v);
                        watcher.notifyAttached(v);
                    }
                }
                for (int i = 0; i < watcher.pendingViews.size(); ++i) {
                    View v = watcher.pendingViews.get(i);
                    watcher.attachedViews.remove(v);
                    notifyDetached(v);
                }
                watcher.pendingViews.clear();
            }
        };
    }

    public final void addListener(final ViewListener listener) {
        synchronized (this) {
            this.listeners.add(listener);
        }

        FrameNotifier.getInstance().addListener(this.frameListener);
        FrameWatcher watcher = this;
        TaskRunner.runOnUi(new SafeRunnable() {
            @Override
            public final void safeRun() {
                // Replays views that are already known, so a listener added late still gets an
                // attach call for each of them.
                for (View view : watcher.attachedViews) listener.onViewAttached(view);
            }
        });
    }

    public final void removeListener(ViewListener listener) {
        synchronized (this) {
            this.listeners.remove(listener);
            // The notifier stops driving frame checks only when no listeners remain. attachedViews
            // is kept as it is and is replayed to the next listener that is added.
            if (this.listeners.size() == 0) FrameNotifier.getInstance().removeListener(this.frameListener);
        }
    }

    @MainThread
    private synchronized void notifyAttached(View view) {
        for (ViewListener listener : this.listeners) listener.onViewAttached(view);
    }

    @MainThread
    private synchronized void notifyDetached(View view) {
        for (ViewListener listener : this.listeners) listener.onViewDetached(view);
    }

}

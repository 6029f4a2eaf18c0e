/*
 * Process-wide singleton that records where and when the user last touched, anywhere in an
 * activity's views. attachListener registers a FrameWatcher callback. For each attached view
 * group, that callback picks a root layout and calls addOverlay, which inserts a TouchOverlay and
 * hooks a LayoutListener that repeats the check on later layout changes. The overlay reports each
 * touch back through setLastTouch and notifyListeners. The listener set, last touch and overlay
 * map are guarded by the instance lock.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralatec.traceback.LogUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/*
 * Tracks touches and gets a clearer shot at those loosey-goosey clicks.
 */
public final class TouchTracker {

    /**
     * Given to every overlay; addOverlay looks it up with findViewById, so a group whose subtree
     * already holds an overlay gets no second one.
     */
    private static final int OVERLAY_ID = 160766228;

    private static TouchTracker instance;
    /**
     * A HashSet, so adding the same callback twice registers it once.
     */
    private Set<KeevaStore.DoneCallback> listeners = new HashSet<>();
    /**
     * Weak keys let overlays be collected once no view holds them; the values are bare Objects, so
     * the map acts as a weak set.
     */
    Map<RelativeLayout, Object> overlays = new WeakHashMap<>();

    /**
     * Non-null once attachListener has run, which turns later calls into no-ops.
     */
    private ViewListener layoutListener;

    // stores the last touch, if any
    private TouchPoint lastTouch = new TouchPoint(-1, -1, -1L, -1L);
    /**
     * Only controls the debug log in notifyListeners; listeners are called either way.
     */
    private boolean loggingEnabled;

    private TouchTracker() {
        // singleton
    }

    /**
     * Created lazily under the class lock, so concurrent first calls share one instance.
     */
    public static synchronized TouchTracker getInstance() {
        if (instance == null) {
            instance = new TouchTracker();
        }
        return instance;
    }

    /**
     * Registers a view listener that inserts a touch-catching overlay into
     * the root layout of every attached view group.
     */
    public final synchronized void attachListener() {
        if (layoutListener != null) {
            return;
        }

        layoutListener = new ViewListener() {
            @Override
            public void onViewAttached(View view) {
                // only view groups can host the overlay
                if (!(view instanceof ViewGroup)) {
                    return;
                }
                ViewGroup group = (ViewGroup)view;
                ViewGroup page_layout = null;
                // Only an Activity context can resolve the content view; other groups keep the
                // attached group itself as root.
                if (group.getContext() instanceof Activity) {
                    page_layout =
                        (ViewGroup)((Activity)group.getContext())
                            .findViewById(android.R.id.content);
                }
                if (page_layout != null) {
                    // Walks up from the content view: page_layout is the current ancestor and
                    // last_parent the one below it. For example, with ancestors content, P1, P2
                    // and the attached group as P3, the loop picks P1; when the group is content's
                    // parent or grandparent, content itself is picked.
                    ViewGroup last_parent = page_layout;
                    for (ViewParent parent = page_layout.getParent();;
                            parent = parent.getParent()) {
                        /*
                         * The attached view was reached: use the layout one
                         * level below its direct child.
                         */
                        if (parent == group) {
                            group = last_parent == page_layout
                                    ? page_layout : last_parent;
                            break;
                        }
                        // left the chain of view groups without meeting the attached view
                        if (!(parent instanceof ViewGroup)) {
                            // A non-ViewGroup or null parent ends the chain, so the topmost group
                            // found is used; this also happens when the attached view is not an
                            // ancestor of content.
                            group = page_layout;
                            break;
                        }
                        last_parent = page_layout;
                        page_layout = (ViewGroup)parent;
                    }
                }
                final ViewGroup rootlayout = group;
                // A new LayoutListener per attach event carries the chosen root, so later layout
                // passes re-check that same group.
                final View.OnLayoutChangeListener listener =
                    new LayoutListener(TouchTracker.this, rootlayout);
                addOverlay(TouchTracker.this, rootlayout, listener);
            }
            @Override
            public void onViewDetached(View v) {
                // don't care
            }
        };

        // From here on, overlay insertion depends on FrameWatcher reporting attached views.
        FrameWatcher.getInstance().addListener(layoutListener);
    }

    /*
     * Tracks last touch, no matter what it's on.
     */
    public final synchronized TouchPoint getLastTouch() {
        // Before any touch this is the TouchPoint built with -1 in every field.
        return lastTouch;
    }

    final synchronized void setLastTouch(TouchPoint touchPoint) {
        this.lastTouch = touchPoint;
    }

    /** Adds a listener told of every touch. */
    public final synchronized void addListener(KeevaStore.DoneCallback listener) {
        listeners.add(listener);
    }

    public final synchronized void removeListener(KeevaStore.DoneCallback listener) {
        listeners.remove(listener);
    }

    public final void setLoggingEnabled(boolean enabled) {
        this.loggingEnabled = enabled;
    }

    final synchronized void notifyListeners(TouchPoint touchPoint) {
        if (loggingEnabled) {
            LogUtils.LogDebug(
                decodeString(null, 127, null, "").intern(),
                decodeString(null, 127, null, "").intern()
                + touchPoint.getX()
                + decodeString(null, 127, null, "").intern()
                + touchPoint.getY()
                + decodeString(null, 127, null, "").intern());
        }
        // Callbacks must not add or remove listeners: the lock is reentrant, so the change would
        // reach the set mid-iteration and the HashSet iterator would throw
        // ConcurrentModificationException.
        Iterator<KeevaStore.DoneCallback> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            // Callbacks get no arguments; TouchOverlay calls setLastTouch just before this, so
            // getLastTouch returns the new point.
            iterator.next().onDone();
        }
    }

    /*
     * Adds the touch overlay to the group unless it already has one or all
     * of its children are text views.
     */
    static void addOverlay(TouchTracker tracker, ViewGroup group,
            View.OnLayoutChangeListener listener) {
        // Groups whose children are all TextViews are skipped, but an empty group still gets an
        // overlay.
        if (group != null
                && group.findViewById(OVERLAY_ID) == null
                && ! hasNoTextChildren(group)) {
            RelativeLayout overlay =
                new TouchOverlay(tracker, group.getContext());
            // The map is only touched under the tracker's lock, matching the synchronized instance
            // methods.
            synchronized(tracker) {
                tracker.overlays.put(overlay, new Object());
            }
            // Set before adding, so the id check above finds this overlay on later layout changes.
            overlay.setId(OVERLAY_ID);
            Runnable addDaOverlay =
                new OverlayAdder(tracker, group, overlay, listener);
            // if adding fails on this thread, retry on the main thread
            try {
                // Runs inline first; if addView throws here, the catch posts the same runnable to
                // the main looper.
                addDaOverlay.run();
            } catch (Exception e) {
                // Only Exception is caught, so an Error still reaches the caller, such as
                // LayoutListener's catch-all.
                Handler mainRunner = new Handler(Looper.getMainLooper());
                mainRunner.post(new SafeTask(tracker, addDaOverlay));
            }
        }
    }

    // true only when the group has children and all of them are text views
    private static boolean hasNoTextChildren(ViewGroup view) {
        try {
            if (view.getChildCount() == 0) {
                return false;
            }
            for (int i = 0; i < view.getChildCount(); i++) {
                if (!(view.getChildAt(i) instanceof TextView)) {
                    return false;
                }
            }
            return true;
        } catch (Throwable t) {
            LogUtils.LogError(decodeString(null, 127, null, "").intern(),
                    decodeString(null, 127, null, "").intern());
            return false;
        }
    }

    // decodes obfuscated string constants
    private static char[] decodeTable = {};
    private static int decodeShift = 23;
    private static boolean useCharTable = true;
    private static boolean reverseDecode = true;

    /**
     * Reads the source from back to front, maps each code through decodeTable after applying
     * offset, and subtracts decodeShift. The two flags choose the byte, char or int-array source,
     * in that order.
     */
    private static String decodeString(String chars, int offset, int[] codes, String bytes) {
        try {
            byte[] byteData = bytes != null ? bytes.getBytes("") : null;
            char[] charData = chars != null ? chars.toCharArray() : null;
            char[] table = decodeTable;
            int shift = decodeShift;
            if (reverseDecode) {
                int length = byteData.length;
                char[] buf = new char[length];
                for (int i = 0; i < length; i++) {
                    buf[i] = (char) (table[byteData[length - 1 - i] + offset] - shift);
                }
                return new String(buf);
            }
            if (useCharTable) {
                int length = charData.length;
                char[] buf = new char[length];
                for (int i = 0; i < length; i++) {
                    buf[i] = (char) (table[charData[length - 1 - i] - offset] - shift);
                }
                return new String(buf);
            }
            int length = codes.length;
            char[] buf = new char[length];
            for (int i = 0; i < length; i++) {
                buf[i] = (char) (table[codes[length - 1 - i] - offset] - shift);
            }
            return new String(buf);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Collects the views of a class found under a root view.
 */
final class ViewCollector {

    private ViewCollector() {
    }

    /**
     * Collects the matching views of the activity's window; with a resource id (above 0) or a resource name only
     * views with that id match.
     */
    static void collectViewsFromActivity(Activity activity, Class<?> cls, int resourceId, String resourceName,
            boolean subclasses, boolean deep, View exclude, List<View> views) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        collect(activity.getWindow().getDecorView(), cls, resourceId, resourceName, subclasses, deep, exclude, views);
    }

    /**
     * Collects the views under the root (the root included) that are of the class (or of a subclass, when
     * subclasses is true), skipping the excluded view; without deep the children of a matching view are not
     * searched.
     */
    static void collectViews(View root, Class<?> cls, boolean subclasses, boolean deep, View exclude,
            List<View> views) {
        collect(root, cls, 0, null, subclasses, deep, exclude, views);
    }

    private static void collect(View view, Class<?> cls, int resourceId, String resourceName, boolean subclasses,
            boolean deep, View exclude, List<View> views) {
        if (view == null || view == exclude) {
            return;
        }
        boolean matches = (subclasses ? cls.isInstance(view) : view.getClass() == cls)
                && hasResource(view, resourceId, resourceName);
        if (matches) {
            views.add(view);
            if (!deep) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), cls, resourceId, resourceName, subclasses, deep, exclude, views);
            }
        }
    }

    private static boolean hasResource(View view, int resourceId, String resourceName) {
        if (resourceId > 0) {
            return view.getId() == resourceId;
        }
        if (TextUtils.isEmpty(resourceName)) {
            return true;
        }
        if (view.getId() == View.NO_ID) {
            return false;
        }
        try {
            return resourceName.equals(view.getResources().getResourceEntryName(view.getId()));
        } catch (Resources.NotFoundException e) {
            return false;
        }
    }
}

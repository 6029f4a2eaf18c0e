package com.dralatec.traceback;

import android.view.View;

/** Decides which views a view-ad handler tracks. */
public interface ViewFilter {

    boolean accept(View view);
}

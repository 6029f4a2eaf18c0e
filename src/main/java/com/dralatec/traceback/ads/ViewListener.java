/*
 * Callback pair that is handed the view on attach and on detach.
 */
package com.dralatec.traceback.ads;

import android.view.View;

public interface ViewListener {
	 void onViewAttached(View v);
	 void onViewDetached(View v);
}

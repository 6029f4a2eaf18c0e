package com.dralatec.traceback.ads;

import com.dralatec.traceback.IWindowViewAdListener;

/** The deprecated window view listener: the same local events as the view listener. */
final class WindowViewEventListener extends ViewEventListener implements IWindowViewAdListener {
    WindowViewEventListener(BaseAdConnector owner, String placement) {
        super(owner, placement);
    }
}

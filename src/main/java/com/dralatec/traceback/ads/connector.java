package com.dralatec.traceback.ads;

/**
 * A scrolled list's state as scripts read it: the scroll offset, the size shown, the number of items and whether
 * it is loaded.
 */
public interface connector extends JsBridge {
    int getOffset();

    int getSize();

    int getCount();

    boolean isLoaded();
}

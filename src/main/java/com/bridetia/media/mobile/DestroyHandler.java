package com.bridetia.media.mobile;

/**
 * Called when the screen is destroyed.
 */
public interface DestroyHandler {
    void onDestroyed();
}

package com.bridetia.media.mobile;

/**
 * Called when Back is pressed on the screen.
 */
public interface BackHandler {
    void onBack();
}

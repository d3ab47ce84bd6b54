package com.bridetia.media.mobile;

/**
 * Called each time the screen pauses.
 */
public interface PauseHandler {
    void onPaused();
}

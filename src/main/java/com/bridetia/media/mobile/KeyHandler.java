package com.bridetia.media.mobile;

/**
 * Sees key presses first; returning true marks the key as handled.
 */
public interface KeyHandler {
    boolean onKey(int keyCode);
}

package com.bridetia.media.mobile;

/**
 * Runs once at the end of the screen's start, after onInit and the title.
 */
public interface Initializer {
    void initialize();
}

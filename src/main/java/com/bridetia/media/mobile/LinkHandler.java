package com.bridetia.media.mobile;

/**
 * Handles a web link or download that leaves the page.
 */
public interface LinkHandler {
    void handle(String url);
}

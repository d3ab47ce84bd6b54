package com.bridetia.media.mobile;

/**
 * Handles a link whose app may not be installed.
 */
public interface UrlHandler {
    void handle(String url);
}

package com.bridetia.media.mobile;

/**
 * Receives the reason a request failed, on the main thread.
 */
public interface ErrorHandler {
    void onError(String error);
}

package com.bridetia.media.mobile;

/**
 * Receives the body of a finished request on the main thread.
 */
public interface SuccessHandler {
    void onSuccess(String response);
}

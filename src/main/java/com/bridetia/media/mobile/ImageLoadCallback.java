package com.bridetia.media.mobile;

/**
 * Told when an image download starts, and given its bytes on the main thread when it is done.
 */
public interface ImageLoadCallback {
    void onImageLoaded(String url, byte[] bytes);

    void onStart(String url);
}

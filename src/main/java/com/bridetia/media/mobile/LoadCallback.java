/*
 * Callback that LoadTask runs on the main thread after the loader has finished.
 */
package com.bridetia.media.mobile;

public interface LoadCallback {
    void onComplete();
}

package com.bridetia.media.mobile;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

/**
 * Downloads an image in the background and hands its bytes to the callback on the main thread.
 * A failed download is only logged.
 */
public final class ImageLoader {
    public static void load(final String url, final ImageLoadCallback callback) {
        callback.onStart(url);
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                byte[] bytes = SourceLoader.read(url);
                mainHandler.post(() -> callback.onImageLoaded(url, bytes));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
    }
}

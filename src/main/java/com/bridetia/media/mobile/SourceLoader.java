package com.bridetia.media.mobile;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Fetches a URL in the background. The body goes to successListener, a failure to errorListener
 * when one is set; both are read and called on the main thread.
 */
public final class SourceLoader {
    public SuccessHandler successListener;
    public ErrorHandler errorListener;

    public void load(final String url) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                String body = new String(read(url), StandardCharsets.UTF_8);
                mainHandler.post(() -> successListener.onSuccess(body));
            } catch (IOException e) {
                mainHandler.post(() -> {
                    if (errorListener != null)
                        errorListener.onError(e.getMessage());
                });
            }
        }).start();
    }

    // An HTTP error status throws as well.
    static byte[] read(String url) throws IOException {
        try (InputStream input = new URL(url).openStream()) {
            return input.readAllBytes();
        }
    }
}

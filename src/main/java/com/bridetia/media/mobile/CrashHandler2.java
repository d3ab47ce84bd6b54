package com.bridetia.media.mobile;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

// Throws on every message, crashing the looper's thread.
public final class CrashHandler2 extends Handler {
    public CrashHandler2(Looper looper) {
        super(looper);
    }

    public final void handleMessage(Message message) {
        super.handleMessage(message);
        // Runs after the default handling, so every message delivered here throws on the looper's
        // thread.
        throw new RuntimeException();
    }
}

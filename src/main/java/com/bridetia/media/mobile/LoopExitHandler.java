package com.bridetia.media.mobile;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

// Throws on every message, which ends the nested Looper.loop of PermissionHelper.promptInput.
public final class LoopExitHandler extends Handler {
    public LoopExitHandler(Looper looper) {
        super(looper);
    }

    public final void handleMessage(Message message) {
        super.handleMessage(message);
        // Runs after the default handling, so every message delivered here throws on the looper's
        // thread.
        throw new RuntimeException();
    }
}

package com.bridetia.media.mobile;

import android.app.ActivityManager;
import android.content.Context;

/**
 * The float window's resume button: brings the app to the front and the player back into its
 * screen.
 */
final class ResumeFromFloatListener implements TinyResumeListener {
    private BofqActivity activity;

    ResumeFromFloatListener(BofqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResume() {
        // Moving the task pauses nothing when it is already in front, so FloatToggle stays quiet.
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        manager.moveTaskToFront(activity.getTaskId(), 0);
        activity.videoPlayer.videoView.toggleNormal();
    }
}

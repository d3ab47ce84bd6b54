package com.bridetia.media.mobile;

/**
 * Runs when a long touch is released, restoring normal playback state after it.
 */
final class ResetPlayerListener implements LongTouchUpListener {
    private BofqActivity activity;

    ResetPlayerListener(BofqActivity activity) {
        this.activity = activity;
    }

    @Override
    //Reset to x1 speed and clear hint text
    public final void onLongTouchUp() {
        activity.videoPlayer.setTopHintText("");
        activity.videoPlayer.setSpeed(1.0f);
    }

}

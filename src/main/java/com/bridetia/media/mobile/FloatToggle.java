package com.bridetia.media.mobile;

/**
 * When the screen pauses while playing and 自动悬浮窗 is on (default), the player moves to the
 * float window. Closing the screen also pauses it, so a finishing screen is left alone.
 */
final class FloatToggle implements PauseHandler {
    private BofqActivity activity;

    FloatToggle(BofqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPaused() {
        // State 3 is playing.
        if (AppUtils.getBoolPref("自动悬浮窗", true) && !activity.isFinishing()
                && activity.videoPlayer.videoView.getPlayerState() == 3) {
            activity.videoPlayer.videoView.toggleFloat();
        }
    }
}

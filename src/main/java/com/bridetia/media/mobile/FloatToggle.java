package com.bridetia.media.mobile;

import com.alvotix.videoview.EasyVideoView;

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
        if (AppUtils.getBoolPref("自动悬浮窗", true) && !activity.isFinishing()
                && activity.videoPlayer.videoView.getPlayerState() == EasyVideoView.STATE_PLAYING) {
            activity.videoPlayer.videoView.toggleFloat();
        }
    }
}

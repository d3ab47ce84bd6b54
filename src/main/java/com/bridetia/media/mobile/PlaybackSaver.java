package com.bridetia.media.mobile;

/**
 * The float window's close button: saves the position under the video path and closes the player.
 */
final class PlaybackSaver implements TinyCloseListener {
    private BofqActivity activity;

    PlaybackSaver(BofqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClose() {
        AppUtils.putLongPref(activity.videoUrl, activity.videoPlayer.videoView.getCurrentPosition());
        activity.finish();
    }
}

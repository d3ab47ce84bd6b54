package com.bridetia.media.mobile;

final class PlayerStopListener implements DestroyHandler {

    private BofqActivity activity;

    PlayerStopListener(BofqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestroyed() {
        // When 播放记忆 is on (default true), saves the position under the video path. Player state 5
        // removes the saved entry instead.
        if (AppUtils.getBoolPref("播放记忆", true)) {
            if (activity.videoPlayer.videoView.getPlayerState() != 5) {
                AppUtils.putLongPref(activity.videoUrl, activity.videoPlayer.videoView.getCurrentPosition());
            } else {
                AppUtils.removePref(activity.videoUrl);
            }
        }
        // Released whatever the preference is.
        activity.videoPlayer.videoView.release();
    }

}

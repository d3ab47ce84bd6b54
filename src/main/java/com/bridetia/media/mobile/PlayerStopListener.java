package com.bridetia.media.mobile;

import com.alvotix.videoview.EasyVideoView;

final class PlayerStopListener implements DestroyHandler {

    private BofqActivity activity;

    PlayerStopListener(BofqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestroyed() {
        // When 播放记忆 is on (default true), saves the position under the video path; completion
        // removes the saved entry instead.
        if (AppUtils.getBoolPref("播放记忆", true)) {
            if (activity.videoPlayer.videoView.getPlayerState() != EasyVideoView.STATE_COMPLETED) {
                AppUtils.putLongPref(activity.videoUrl, activity.videoPlayer.videoView.getCurrentPosition());
            } else {
                AppUtils.removePref(activity.videoUrl);
            }
        }
        // Released whatever the preference is.
        activity.videoPlayer.videoView.release();
    }

}

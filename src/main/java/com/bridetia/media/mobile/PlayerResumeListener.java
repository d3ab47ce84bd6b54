package com.bridetia.media.mobile;

final class PlayerResumeListener implements PreparedListener {

    private BofqActivity activity;

    PlayerResumeListener(BofqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(boolean isPlaying) {
        // Resume runs only for media that is not live (EasyVideoView passes true for a live
        // stream). The position comes from PlayerStopListener, keyed by path.
        if (!isPlaying) {
            if (AppUtils.getBoolPref("播放记忆", true)) {
                // The 0L default is never used because contains was checked first.
                if (AppUtils.prefs.contains(activity.videoUrl)) {
                    activity.videoPlayer.seekTo(AppUtils.prefs.getLong(activity.videoUrl, 0L));
                    activity.showToast("已从上次离开位置继续");
                }
            } else {
                // With 播放记忆 off, any leftover saved position is dropped.
                AppUtils.removePref(activity.videoUrl);
            }
        } else {
            activity.showPlayError();
        }
    }

}

package com.bridetia.media.mobile;

/**
 * Runs when a long touch starts: plays at double speed, with a hint at the top, until
 * ResetPlayerListener restores it on release.
 */
final class SpeedBoost implements LongTouchDownListener {
    private BofqActivity activity;

    SpeedBoost(BofqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLongTouchDown() {
        activity.videoPlayer.setSpeed(2.0f);
        activity.videoPlayer.setTopHintText("2倍速播放中");
    }
}

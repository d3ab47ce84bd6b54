package com.bridetia.media.mobile;

/**
 * The timer icon: shows the current position as the time tag that the tag icon would add, e.g.
 * "◎ 83500".
 */
final class TimerIconListener implements ClickListener {
    private BofqActivity activity;

    TimerIconListener(BofqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.showToast("当前时间标签：◎ " + activity.videoPlayer.videoView.getCurrentPosition());
    }
}

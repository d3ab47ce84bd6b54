/*
 * Seeks the player to a pasted time tag parsed as a long; any failure becomes a format-error
 * toast.
 */
package com.bridetia.media.mobile;

final class SeekToTimestampListener implements ClickListener {
    private BofqActivity activity;

    SeekToTimestampListener(BofqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        try {
            VideoPlayerView videoPlayer = activity.videoPlayer;
            // Only the bare number parses: text like "◎ 12345" copied with its marker throws
            // NumberFormatException and goes to the catch.
            videoPlayer.seekTo(Long.parseLong(PermissionHelper.promptInput(activity, "在下方粘贴笔记中的时间标签","", "")));
            activity.showToast("已跳转到时间标签");
        } catch (Exception e) {
            activity.showToast("意外的时间标签格式");
        }
    }

}

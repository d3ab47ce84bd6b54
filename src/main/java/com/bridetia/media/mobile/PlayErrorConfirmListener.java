package com.bridetia.media.mobile;

/**
 * The 播放失败 dialog's button: nothing can be played, so the player closes.
 */
final class PlayErrorConfirmListener implements ActionListener {
    private BofqActivity activity;

    PlayErrorConfirmListener(BofqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        activity.finish();
    }
}

package com.bridetia.media.mobile;

final class PlayerToggleListener implements FullKeyBackListener {

    private BofqActivity activity;

    PlayerToggleListener(BofqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBack() {
        // The back key in full-screen mode returns the player to normal size.
        activity.player.videoView.toggleNormal();
    }

}

/*
 * Handles the full-screen back click by calling toggleNormal on the player's video view.
 */
package com.bridetia.media.mobile;

final class PlayerNormalScreenListener implements FullBackClickListener {

    private BofqActivity activity;

    PlayerNormalScreenListener(BofqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.videoPlayer.videoView.toggleNormal();
    }

}

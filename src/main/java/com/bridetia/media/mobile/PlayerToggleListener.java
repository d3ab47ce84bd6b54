/*
 * Handles the back key the same way as the full-screen back click, by calling toggleNormal on the
 * video view.
 */
package com.bridetia.media.mobile;

final class PlayerToggleListener implements FullKeyBackListener {

    private BofqActivity activity;

    PlayerToggleListener(BofqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onKeyBack() {
        activity.videoPlayer.videoView.toggleNormal();
    }

}

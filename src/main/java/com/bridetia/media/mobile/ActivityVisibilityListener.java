package com.bridetia.media.mobile;

final class ActivityVisibilityListener implements ToggleFloatListener {
    private BofqActivity activity;

    ActivityVisibilityListener(BofqActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the float-window notice in the player's place when the player moves to the float
     * window.
     */
    public final void onToggle() {
        activity.floatNoticeView.setVisible(true);
    }
}

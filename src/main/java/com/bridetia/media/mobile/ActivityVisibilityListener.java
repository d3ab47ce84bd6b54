package com.bridetia.media.mobile;

final class ActivityVisibilityListener implements ToggleFloatListener {
    private BofqActivity activity;

    ActivityVisibilityListener(BofqActivity activity) {
        this.activity = activity;
    }

    /**
     * Makes the activity's panel visible when shown.
     */
    public final void onShown() {
        activity.panel.setVisible(true);
    }
}

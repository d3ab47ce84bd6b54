package com.bridetia.media.mobile;

/**
 * Hides the float-window notice once the player is back in its place.
 */
final class PanelHider implements ToggleNormalListener {
    private BofqActivity activity;

    PanelHider(BofqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onToggle() {
        activity.floatNoticeView.setVisible(false);
    }
}

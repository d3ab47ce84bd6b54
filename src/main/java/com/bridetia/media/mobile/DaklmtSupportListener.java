/*
 * Click handler that opens the settings screen with the fixed string support.media.example as its
 * launch parameter.
 */
package com.bridetia.media.mobile;

final class DaklmtSupportListener implements ClickListener {

    private DaklmtActivity activity;

    DaklmtSupportListener(DaklmtActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.launchActivityWithParam(activity.settingsActivity, "support.media.example");
    }

}

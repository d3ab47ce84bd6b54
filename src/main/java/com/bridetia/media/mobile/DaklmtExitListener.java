/*
 * Back-press handler for DaklmtActivity that just finishes the activity, closing the screen.
 */
package com.bridetia.media.mobile;

final class DaklmtExitListener implements BackHandler {

    private DaklmtActivity activity;

    DaklmtExitListener(DaklmtActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBack() {
        activity.finish();
    }

}

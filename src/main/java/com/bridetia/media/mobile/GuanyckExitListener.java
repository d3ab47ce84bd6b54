/*
 * Back-press handler for GuanyckActivity that just finishes the activity, closing the screen.
 */
package com.bridetia.media.mobile;

final class GuanyckExitListener implements BackHandler {

    private GuanyckActivity activity;

    GuanyckExitListener(GuanyckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBack() {
        activity.finish();
    }

}

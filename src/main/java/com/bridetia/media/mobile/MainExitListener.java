/*
 * Back-press handler for MainActivity that just finishes the activity, closing the screen.
 */
package com.bridetia.media.mobile;

final class MainExitListener implements BackHandler {

    private MainActivity activity;

    MainExitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBack() {
        activity.finish();
    }

}

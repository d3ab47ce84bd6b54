/*
 * Quit handler that finishes each activity in the application's activities list and then kills the
 * app's own process.
 */
package com.bridetia.media.mobile;

import android.app.Activity;


final class MainQuitListener implements ClickListener {

    private MainActivity activity;

    MainQuitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        for (Activity ac : ((BaseApplication) activity.getApplication()).activities) {
            ac.finish();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }

}

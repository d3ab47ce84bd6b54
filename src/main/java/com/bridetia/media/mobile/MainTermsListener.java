/*
 * Accept handler that stores 服务条款 = true, then finishes this screen and opens zhuckPage. finish
 * only schedules the close, so the launch still runs.
 */
package com.bridetia.media.mobile;

final class MainTermsListener implements ClickListener {

    private MainActivity activity;

    MainTermsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        AppUtils.putBoolPref("服务条款", true);
        activity.finish();
        activity.launchActivity(activity.zhuckPage);
    }

}

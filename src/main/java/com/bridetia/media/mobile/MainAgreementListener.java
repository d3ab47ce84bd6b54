package com.bridetia.media.mobile;

final class MainAgreementListener implements TickListener {

    private MainActivity activity;

    MainAgreementListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        // The timer is stopped before leaving. finish() only schedules the close, so the launch after
        // it still runs.
        activity.progressHelper.start(0);
        activity.finish();
        activity.launchActivity(activity.zhuckPage);
    }

}

/*
 * On each timer tick, sets the activity's time label to the current time as HH:mm, for example
 * 08:16.
 */
package com.bridetia.media.mobile;

final class DaklmtClockListener implements TickListener {

    private DaklmtActivity activity;

    DaklmtClockListener(DaklmtActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        activity.timeView.setText2(AppUtils.formatCurrentTime("HH:mm"));
    }
}

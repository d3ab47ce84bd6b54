/*
 * Tick listener that writes the current time, formatted with the pattern HH:mm, into the
 * ZhuckActivity time text.
 */
package com.bridetia.media.mobile;

final class ZhuckClockUpdater implements TickListener
{
    private ZhuckActivity activity;

    ZhuckClockUpdater(ZhuckActivity activity)
    {
        this.activity = activity;
    }

    public void onTick()
    {
        activity.timeText.setText2(AppUtils.formatCurrentTime("HH:mm"));
    }
}

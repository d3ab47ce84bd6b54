/*
 * Tick listener that writes the current time, formatted with the pattern HH:mm, into the
 * YixzActivity time text.
 */
package com.bridetia.media.mobile;

final class YixzClockUpdater implements TickListener
{
    private YixzActivity handle;

    YixzClockUpdater(YixzActivity handle)
    {
        this.handle = handle;
    }

    public void onTick()
    {
        handle.timeText.setText2(AppUtils.formatCurrentTime("HH:mm"));
    }
}

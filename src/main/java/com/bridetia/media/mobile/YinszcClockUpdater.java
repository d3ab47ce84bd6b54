/*
 * Tick listener that writes the current time, formatted with the pattern HH:mm, into the
 * YinszcActivity time text.
 */
package com.bridetia.media.mobile;

final class YinszcClockUpdater implements TickListener
{
    private YinszcActivity handle;

    YinszcClockUpdater(YinszcActivity handle)
    {
        this.handle = handle;
    }

    public void onTick()
    {
        handle.timeText.setText2(AppUtils.formatCurrentTime("HH:mm"));
    }
}

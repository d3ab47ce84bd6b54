/*
 * Tick listener that writes the current time, formatted with the pattern HH:mm, into the
 * ShipHmActivity clock text.
 */
package com.bridetia.media.mobile;

final class ShipHmClockUpdater implements TickListener
{
    private ShipHmActivity handle;

    ShipHmClockUpdater(ShipHmActivity handle)
    {
        this.handle = handle;
    }

    public void onTick()
    {
        handle.clockText.setText2(AppUtils.formatCurrentTime("HH:mm"));
    }
}

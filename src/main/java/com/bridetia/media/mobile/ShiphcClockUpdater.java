/*
 * Tick listener that writes the current time, formatted with the pattern HH:mm, into the
 * ShiphcActivity clock text.
 */
package com.bridetia.media.mobile;

final class ShiphcClockUpdater implements TickListener
{
	private ShiphcActivity activity;

	ShiphcClockUpdater(ShiphcActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onTick()
	{
		activity.clockText.setText2(AppUtils.formatCurrentTime("HH:mm"));
	}
}

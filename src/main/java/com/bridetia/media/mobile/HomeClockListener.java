/*
 * On each tick, writes the current 24-hour time, such as 09:05, into the activity's titleView.
 */
package com.bridetia.media.mobile;

final class HomeClockListener implements TickListener {
	private BangzckActivity activity;

	HomeClockListener(BangzckActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTick() {
		activity.titleView.setText2(AppUtils.formatCurrentTime("HH:mm"));
	}
}

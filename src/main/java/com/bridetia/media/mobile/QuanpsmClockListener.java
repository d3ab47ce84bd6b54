/*
 * Each tick refreshes QuanpsmActivity's statusText with the current hour and minute, as its
 * Qitljlb counterpart does.
 */
package com.bridetia.media.mobile;

final class QuanpsmClockListener implements TickListener {
	private QuanpsmActivity activity;

	QuanpsmClockListener(QuanpsmActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTick() {
		// Shows the current 24-hour time, e.g. "14:07".
		activity.statusText.setText2(AppUtils.formatCurrentTime("HH:mm"));
	}
}

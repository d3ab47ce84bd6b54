/*
 * Each tick puts the current time, formatted as hours and minutes, into the activity's statusText
 * label.
 */
package com.bridetia.media.mobile;

final class QitljlbClockListener implements TickListener {
	private QitljlbActivity activity;

	QitljlbClockListener(QitljlbActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTick() {
		// Shows the current 24-hour time, e.g. "14:07".
		activity.statusText.setText2(AppUtils.formatCurrentTime("HH:mm"));
	}
}

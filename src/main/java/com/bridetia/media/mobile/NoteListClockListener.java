package com.bridetia.media.mobile;

final class NoteListClockListener implements TickListener {
	private QitljlbActivity activity;

	NoteListClockListener(QitljlbActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTick() {
		// Shows the current 24-hour time, e.g. "14:07".
		activity.statusText.setText2(AppUtils.formatCurrentTime("HH:mm"));
	}
}

package com.bridetia.media.mobile;

final class NoteListCloseListener implements ClickListener {
	private QitljlbActivity activity;

	NoteListCloseListener(QitljlbActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick() {
		// Finishes the activity without touching preferences or files.
		activity.finish();
	}
}

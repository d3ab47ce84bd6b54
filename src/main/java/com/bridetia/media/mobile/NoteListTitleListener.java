package com.bridetia.media.mobile;

final class NoteListTitleListener implements TitleHandler {
	private QitljlbActivity activity;

	NoteListTitleListener(QitljlbActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTitle(String title) {
		// The title becomes the path that NoteListFileTask later scans.
		activity.path = title;
	}
}

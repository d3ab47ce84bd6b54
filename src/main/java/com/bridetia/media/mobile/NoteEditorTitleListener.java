package com.bridetia.media.mobile;

final class NoteEditorTitleListener implements TitleHandler {
	private ShancqrActivity activity;

	NoteEditorTitleListener(ShancqrActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTitle(String title) {
		// The title is kept as the file path that the delete listener removes.
		activity.label = title;
	}
}

package com.bridetia.media.mobile;

final class NoteEditorCloseListener implements ClickListener {
	private ShancqrActivity activity;

	NoteEditorCloseListener(ShancqrActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick() {
		// Finishes the activity without deleting anything or changing preferences.
		activity.finish();
	}
}

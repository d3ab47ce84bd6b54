package com.bridetia.media.mobile;

final class NoteBrowseCloseListener implements BackHandler {
	private QuanpsmActivity activity;

	NoteBrowseCloseListener(QuanpsmActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onBack() {
		// Finishes the activity without touching preferences or files.
		activity.finish();
	}
}

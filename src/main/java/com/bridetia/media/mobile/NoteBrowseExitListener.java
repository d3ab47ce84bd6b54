package com.bridetia.media.mobile;

final class NoteBrowseExitListener implements ClickListener {
	private QuanpsmActivity activity;

	NoteBrowseExitListener(QuanpsmActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick() {
		// Finishes the activity without touching preferences or files.
		activity.finish();
	}
}

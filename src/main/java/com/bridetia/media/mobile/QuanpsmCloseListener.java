/*
 * Back on this screen finishes it, and nothing else is done first.
 */
package com.bridetia.media.mobile;

final class QuanpsmCloseListener implements BackHandler {
	private QuanpsmActivity activity;

	QuanpsmCloseListener(QuanpsmActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onBack() {
		activity.finish();
	}
}

/*
 * At the end of startup, if no videos are listed yet, this hides the list, shows the loading view
 * and runs exitButtonHolder.
 */
package com.bridetia.media.mobile;

final class QuanpsmEmptyListener implements Initializer {
	private QuanpsmActivity activity;

	QuanpsmEmptyListener(QuanpsmActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void initialize() {
		if (activity.videoList.isEmpty()) {
			activity.listView.setVisible(false);
			activity.loadingView.setVisible(true);
			activity.exitButtonHolder.execute();
		}
	}
}

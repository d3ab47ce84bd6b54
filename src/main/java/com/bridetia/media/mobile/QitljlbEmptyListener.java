/*
 * At the end of startup, if no videos are listed yet, this hides the list, shows the loading view
 * and runs exitButtonHolder.
 */
package com.bridetia.media.mobile;

final class QitljlbEmptyListener implements Initializer {
	private QitljlbActivity activity;

	QitljlbEmptyListener(QitljlbActivity activity) {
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

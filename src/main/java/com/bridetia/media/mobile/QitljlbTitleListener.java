package com.bridetia.media.mobile;

final class QitljlbTitleListener implements TitleHandler {
	private QitljlbActivity activity;

	QitljlbTitleListener(QitljlbActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTitle(String title) {
		// The title becomes the path that QitljlbFileTask later scans.
		activity.path = title;
	}
}

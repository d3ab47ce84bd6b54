package com.bridetia.media.mobile;

final class QitljlbFileTask implements Loader {
	private QitljlbActivity activity;

	QitljlbFileTask(QitljlbActivity activity) {
		this.activity = activity;
	}

	@Override
	public final Object load() {
		// Any exception from scanning becomes an alert. The loader always returns
		// null.
		try {
			new java.io.File(activity.path).mkdirs();
			activity.scanPath(activity.path);
		} catch (Exception e) {
			activity.showAlert("Error", e);
		}
		return null;
	}
}

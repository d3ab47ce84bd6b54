package com.bridetia.media.mobile;

final class NoteListFileTask implements Loader {
	private QitljlbActivity activity;

	NoteListFileTask(QitljlbActivity activity) {
		this.activity = activity;
	}

	@Override
	public final Object load() {
		// Any exception from deleting or scanning becomes an alert. The loader always returns
		// null.
		try {
			AppUtils.deleteDirectory(activity.path);
			activity.scanPath(activity.path);
		} catch (Exception e) {
			activity.showAlert("Error", e);
		}
		return null;
	}
}

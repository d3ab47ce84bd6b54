/*
 * Scans StorageUtils.externalStorageDir through scanPath. Any exception becomes an Error alert,
 * and load always returns null.
 */
package com.bridetia.media.mobile;

final class QuanpsmFileTask implements Loader {
	private QuanpsmActivity activity;

	QuanpsmFileTask(QuanpsmActivity activity) {
		this.activity = activity;
	}

	@Override
	public final Object load() {
		try {
			activity.scanPath(StorageUtils.externalStorageDir);
		} catch (Exception e) {
			activity.showAlert("Error", e);
		}
		return null;
	}
}

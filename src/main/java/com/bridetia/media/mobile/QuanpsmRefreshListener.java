/*
 * When the scan finishes and found videos, the list is shown, the loading views hide, names are
 * read into videoFiles and the adapter refreshes. Failures there become an alert. If no videos
 * were found, the screen gives way to wuwjtsPage.
 */
package com.bridetia.media.mobile;

final class QuanpsmRefreshListener implements LoadCallback {
	private QuanpsmActivity activity;

	QuanpsmRefreshListener(QuanpsmActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onComplete() {
		if (!activity.videoList.isEmpty()) {
			activity.listView.setVisible(true);
			activity.loadingView.setVisible(false);
			activity.loadingText.setVisible(false);
			// Names are read only while the list has no child views, keeping videoFiles
			// index-aligned with videoList.
			if (activity.listView.getChildCount() == 0) {
				for (int i = 0; i < activity.videoList.size(); i++) {
					activity.videoFiles.add(AppUtils.readFileContent(activity.videoList.get(i)));
				}
			}
			try {
				activity.videoAdapter.notifyDataSetChanged();
				activity.listView.requestFocus();
			} catch (Exception e) {
				activity.showAlert("Error", e);
			}
		} else {
			// Finishing before the launch means Back from wuwjtsPage does not return to this empty
			// list.
			activity.finish();
			activity.launchActivity(activity.wuwjtsPage);
		}
	}
}

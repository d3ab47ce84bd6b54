package com.bridetia.media.mobile;

final class QitljlbRefreshListener implements LoadCallback {
	private QitljlbActivity activity;

	QitljlbRefreshListener(QitljlbActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onComplete() {
		if (!activity.videoList.isEmpty()) {
			activity.listView.setVisible(true);
			activity.loadingView.setVisible(false);
			activity.loadingText.setVisible(false);
			// Names are read only while the list has no child views. This keeps videoFiles
			// index-aligned with videoList for the item factory.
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
			// With no results, the loading indicators give way to the empty message.
			activity.loadingView.setVisible(false);
			activity.loadingText.setVisible(false);
			activity.emptyText.setVisible(true);
		}
	}
}

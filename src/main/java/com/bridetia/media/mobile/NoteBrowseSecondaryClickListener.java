package com.bridetia.media.mobile;

final class NoteBrowseSecondaryClickListener implements ItemSecondaryClickListener {
	private QuanpsmActivity activity;

	NoteBrowseSecondaryClickListener(QuanpsmActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemSecondaryClick(int position) {
		// Passes the clicked row's videoList path to shancqrPage.
		activity.launchActivityWithParam(activity.shancqrPage, activity.videoList.get(position));
	}
}

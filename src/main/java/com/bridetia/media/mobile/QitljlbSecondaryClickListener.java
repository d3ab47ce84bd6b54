/*
 * Long-pressing a list row opens shancqrPage with that row's path; position indexes videoList
 * directly, so it must lie within the list.
 */
package com.bridetia.media.mobile;

final class QitljlbSecondaryClickListener implements ItemSecondaryClickListener {
	private QitljlbActivity activity;

	QitljlbSecondaryClickListener(QitljlbActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemSecondaryClick(int position) {
		// Passes the clicked row's videoList path to shancqrPage.
		activity.launchActivityWithParam(activity.shancqrPage, activity.videoList.get(position));
	}
}

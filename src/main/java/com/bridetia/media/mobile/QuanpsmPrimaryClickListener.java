/*
 * Tapping a row opens the player page bofqPage, passing it the videoList entry at the tapped
 * position.
 */
package com.bridetia.media.mobile;

final class QuanpsmPrimaryClickListener implements ItemClickListener {
	private QuanpsmActivity activity;

	QuanpsmPrimaryClickListener(QuanpsmActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(int position) {
		activity.launchActivityWithParam(activity.bofqPage, activity.videoList.get(position));
	}
}

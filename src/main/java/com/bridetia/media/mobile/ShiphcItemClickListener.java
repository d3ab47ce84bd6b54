/*
 * When a row is clicked, opens the bofqDelegate activity with the videoFiles entry at that row's
 * position, which is the same entry the row's second label shows.
 */
package com.bridetia.media.mobile;

final class ShiphcItemClickListener implements ItemClickListener
{
	private ShiphcActivity activity;

	ShiphcItemClickListener(ShiphcActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(int position)
	{
		activity.launchActivityWithParam(activity.bofqDelegate, activity.videoFiles.getString(position));
	}
}

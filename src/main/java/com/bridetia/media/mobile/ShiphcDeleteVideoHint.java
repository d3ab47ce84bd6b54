/*
 * Handles a secondary click on any list row by ignoring the position and showing an alert that
 * says videos are deleted from another app's offline cache screen.
 */
package com.bridetia.media.mobile;

final class ShiphcDeleteVideoHint implements ItemSecondaryClickListener
{
	private ShiphcActivity activity;

	ShiphcDeleteVideoHint(ShiphcActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemSecondaryClick(int position)
	{
		activity.showAlert("删除视频", "请在\"腕上哔哩APP>离线缓存\"中操作");
	}
}

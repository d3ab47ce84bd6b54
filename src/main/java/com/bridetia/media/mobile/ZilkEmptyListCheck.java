/*
 * During initialization, if videoList is still empty, hides toggleView, shows headerView and calls
 * execute on bottomBar. If the list already has entries, nothing changes.
 */
package com.bridetia.media.mobile;

final class ZilkEmptyListCheck implements Initializer
{
	private ZilkActivity activity;

	ZilkEmptyListCheck(ZilkActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void initialize()
	{
		if (activity.videoList.isEmpty())
		{
			activity.toggleView.setVisible(false);
			activity.headerView.setVisible(true);
			activity.bottomBar.execute();
		}
	}
}

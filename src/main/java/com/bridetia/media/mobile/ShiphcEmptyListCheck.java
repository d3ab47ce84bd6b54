/*
 * During initialization, if videoFiles is still empty, hides bottomBar, shows the loading spinner
 * and calls execute on footerSpacer. If the list already has entries, nothing changes.
 */
package com.bridetia.media.mobile;

final class ShiphcEmptyListCheck implements Initializer
{
	private ShiphcActivity activity;

	ShiphcEmptyListCheck(ShiphcActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void initialize()
	{
		if (activity.videoFiles.isEmpty())
		{
			activity.bottomBar.setVisible(false);
			activity.loadingSpinner.setVisible(true);
			activity.footerSpacer.execute();
		}
	}
}

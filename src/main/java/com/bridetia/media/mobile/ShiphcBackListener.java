/*
 * Back handler that closes the ShiphcActivity it was given by calling finish.
 */
package com.bridetia.media.mobile;

final class ShiphcBackListener implements BackHandler
{
	private ShiphcActivity activity;

	ShiphcBackListener(ShiphcActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onBack()
	{
		activity.finish();
	}
}

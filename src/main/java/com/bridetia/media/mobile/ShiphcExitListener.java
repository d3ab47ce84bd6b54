/*
 * Click listener that closes the ShiphcActivity it was given by calling finish.
 */
package com.bridetia.media.mobile;

final class ShiphcExitListener implements ClickListener
{
	private ShiphcActivity activity;

	ShiphcExitListener(ShiphcActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick()
	{
		activity.finish();
	}
}

/*
 * Back handler that closes the ZilkActivity it was given by calling finish.
 */
package com.bridetia.media.mobile;

final class ZilkFinishListener implements BackHandler
{
	private ZilkActivity activity;

	ZilkFinishListener(ZilkActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onBack()
	{
		activity.finish();
	}
}

/*
 * Back handler that closes the ShipHmActivity it holds by calling finish.
 */
package com.bridetia.media.mobile;

final class ShipHmFinishListener implements BackHandler
{
	private ShipHmActivity handle;

	ShipHmFinishListener(ShipHmActivity handle)
	{
		this.handle = handle;
	}

	public void onBack()
	{
		handle.finish();
	}
}

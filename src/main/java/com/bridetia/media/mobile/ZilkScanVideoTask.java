package com.bridetia.media.mobile;

final class ZilkScanVideoTask implements Loader
{
	private ZilkActivity activity;

	ZilkScanVideoTask(ZilkActivity activity)
	{
		this.activity = activity;
	}

	/**
	 * Runs in the background on the BrideTia video folder. Any exception goes to showAlert, and the
	 * method always returns null.
	 */
	@Override
	public Object load()
	{
		try
		{
			new java.io.File(StorageUtils.externalStorageDir + "/BrideTia/video").mkdirs();
			activity.addVideoPath(StorageUtils.externalStorageDir + "/BrideTia/video");
		}
		catch (Exception e)
		{
			activity.showAlert("Error", e);
		}

		return null;
	}
}

/*
 * Makes sure the download folder under external storage exists, then has the activity scan it; any
 * exception goes to showAlert instead of propagating.
 */
package com.bridetia.media.mobile;

//后台扫描腕上哔哩的下载目录
final class ShiphcScanDownloadTask implements Loader
{
	private ShiphcActivity activity;

	ShiphcScanDownloadTask(ShiphcActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public Object load()
	{
		try
		{
			new java.io.File(StorageUtils.externalStorageDir + "/Android/media/cn.luern0313.wristbilibili/download/").mkdirs();

			activity.scanDirectory(StorageUtils.externalStorageDir + "/Android/media/cn.luern0313.wristbilibili/download/");
		}
		catch (Exception e)
		{
			activity.showAlert("Error", e);
		}

		// Both paths end here, so load always returns null and its work shows only through the
		// activity.
		return null;
	}
}

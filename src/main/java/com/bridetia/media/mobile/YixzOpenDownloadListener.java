/*
 * On click, opens the activity held in quitActivity and passes it the Download folder path, built
 * by appending /Download to the external storage directory.
 */
package com.bridetia.media.mobile;

final class YixzOpenDownloadListener implements ClickListener
{
    private YixzActivity handle;

    YixzOpenDownloadListener(YixzActivity handle)
    {
        this.handle = handle;
    }

    public void onClick()
    {
        handle.launchActivityWithParam(handle.quitActivity, StorageUtils.externalStorageDir + "/Download");
    }
}

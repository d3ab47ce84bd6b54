/*
 * On click, opens the activity held in quitActivity and passes it the Movies folder path, built by
 * appending /Movies to the external storage directory.
 */
package com.bridetia.media.mobile;

final class YixzOpenMoviesListener implements ClickListener
{
    private YixzActivity handle;

    YixzOpenMoviesListener(YixzActivity handle)
    {
        this.handle = handle;
    }

    public void onClick()
    {
        handle.launchActivityWithParam(handle.quitActivity, StorageUtils.externalStorageDir + "/Movies");
    }
}

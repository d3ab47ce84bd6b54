/*
 * Back handler that closes the YixzActivity it was given by calling finish.
 */
package com.bridetia.media.mobile;

final class YixzFinishListener implements BackHandler
{
    private YixzActivity handle;

    YixzFinishListener(YixzActivity handle)
    {
        this.handle = handle;
    }

    public void onBack()
    {
        handle.finish();
    }
}

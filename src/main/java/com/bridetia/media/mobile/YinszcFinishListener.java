/*
 * Back handler that closes the YinszcActivity it was given by calling finish.
 */
package com.bridetia.media.mobile;

final class YinszcFinishListener implements BackHandler
{
    private YinszcActivity handle;

    YinszcFinishListener(YinszcActivity handle)
    {
        this.handle = handle;
    }

    public void onBack()
    {
        handle.finish();
    }
}

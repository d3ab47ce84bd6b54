/*
 * Click listener that closes the WuwjtsActivity it was given by calling finish.
 */
package com.bridetia.media.mobile;

final class WuwjtsFinishListener implements ClickListener
{
    private WuwjtsActivity handle;

    WuwjtsFinishListener(WuwjtsActivity handle)
    {
        this.handle = handle;
    }

    public void onClick()
    {
        handle.finish();
    }
}

/*
 * Click listener that closes the BangzckActivity it was given by calling its finish method.
 */
package com.bridetia.media.mobile;

final class BangzckFinishListener implements ClickListener
{
    private BangzckActivity handle;

    BangzckFinishListener(BangzckActivity handle)
    {
        this.handle = handle;
    }

    public void onClick()
    {
        handle.finish();
    }
}

/*
 * Click listener that closes the YixzActivity it was given by calling finish.
 */
package com.bridetia.media.mobile;

final class YixzExitListener implements ClickListener
{
    private YixzActivity handle;

    YixzExitListener(YixzActivity handle)
    {
        this.handle = handle;
    }

    public void onClick()
    {
        handle.finish();
    }
}

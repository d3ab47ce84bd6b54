/*
 * Click listener that closes the YinszcActivity it was given by calling finish.
 */
package com.bridetia.media.mobile;

final class YinszcExitListener implements ClickListener
{
    private YinszcActivity handle;

    YinszcExitListener(YinszcActivity handle)
    {
        this.handle = handle;
    }

    public void onClick()
    {
        handle.finish();
    }
}

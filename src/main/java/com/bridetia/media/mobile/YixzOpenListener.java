package com.bridetia.media.mobile;

/**
 * Launches shipActivity with no parameter.
 */
final class YixzOpenListener implements ClickListener
{
    private YixzActivity handle;

    YixzOpenListener(YixzActivity handle)
    {
        this.handle = handle;
    }

    public void onClick()
    {
        handle.launchActivity(handle.shipActivity);
    }
}

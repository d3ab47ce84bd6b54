/*
 * Click listener held by a YixzActivity; each click goes straight to the handle's launchActivity
 * with its shipActivity field.
 */
package com.bridetia.media.mobile;

/**
 * Launches shipActivity with no parameter.
 */
final class YixzOpenCacheListener implements ClickListener
{
    private YixzActivity handle;

    YixzOpenCacheListener(YixzActivity handle)
    {
        this.handle = handle;
    }

    public void onClick()
    {
        handle.launchActivity(handle.shipActivity);
    }
}

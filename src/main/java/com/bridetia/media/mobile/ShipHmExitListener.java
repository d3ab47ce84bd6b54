/*
 * Click listener that closes the ShipHmActivity it was given by calling finish.
 */
package com.bridetia.media.mobile;

final class ShipHmExitListener implements ClickListener
{
    private ShipHmActivity handle;

    ShipHmExitListener(ShipHmActivity handle)
    {
        this.handle = handle;
    }

    public void onClick()
    {
        handle.finish();
    }
}

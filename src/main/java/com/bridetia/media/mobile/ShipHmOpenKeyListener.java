/*
 * On click, opens the bofqDelegate activity and passes the current title field, which
 * ShipHmKeyDataLoader fills with the key after removing its prefix.
 */
package com.bridetia.media.mobile;

final class ShipHmOpenKeyListener implements ClickListener
{
    private ShipHmActivity handle;

    ShipHmOpenKeyListener(ShipHmActivity handle)
    {
        this.handle = handle;
    }

    public void onClick()
    {
        handle.launchActivityWithParam(handle.bofqDelegate, handle.title);
    }
}

/*
 * On click, opens the activity held in bangzckDelegate and passes it the help asset path
 * Help/Hankode.hmd.
 */
package com.bridetia.media.mobile;

final class ShipHmHelpOpener implements ClickListener
{
    private ShipHmActivity handle;

    ShipHmHelpOpener(ShipHmActivity handle)
    {
        this.handle = handle;
    }

    public void onClick()
    {
        handle.launchActivityWithParam(handle.bangzckDelegate, "Help/Hankode.hmd");
    }
}

/*
 * On click, opens the activity held in bangzckActivity and passes it the help asset path
 * Help/Download.hmd.
 */
package com.bridetia.media.mobile;

final class ZhuckHelpOpener implements ClickListener
{
    private ZhuckActivity activity;

    ZhuckHelpOpener(ZhuckActivity activity)
    {
        this.activity = activity;
    }

    public void onClick()
    {
        activity.launchActivityWithParam(activity.bangzckActivity, "Help/Download.hmd");
    }
}

/*
 * On click, launches the activity held in shezymActivity without passing any parameter.
 */
package com.bridetia.media.mobile;

final class ZhuckOpenFListener implements ClickListener
{
    private ZhuckActivity activity;

    ZhuckOpenFListener(ZhuckActivity activity)
    {
        this.activity = activity;
    }

    public void onClick()
    {
        activity.launchActivity(activity.shezymActivity);
    }
}

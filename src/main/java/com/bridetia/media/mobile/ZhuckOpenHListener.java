/*
 * On click, launches the activity held in guanyckActivity without passing any parameter.
 */
package com.bridetia.media.mobile;

final class ZhuckOpenHListener implements ClickListener
{
    private ZhuckActivity activity;

    ZhuckOpenHListener(ZhuckActivity activity)
    {
        this.activity = activity;
    }

    public void onClick()
    {
        activity.launchActivity(activity.guanyckActivity);
    }
}

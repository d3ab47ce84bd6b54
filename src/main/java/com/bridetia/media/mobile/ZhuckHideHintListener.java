/*
 * On a long click, sets the "腕上哔哩" preference to true and hides the activity's settings button.
 */
package com.bridetia.media.mobile;

final class ZhuckHideHintListener implements LongClickListener
{
    private ZhuckActivity activity;

    ZhuckHideHintListener(ZhuckActivity activity)
    {
        this.activity = activity;
    }

    public void onLongClick()
    {
        AppUtils.putBoolPref("腕上哔哩", true);
        activity.settingsButton.setVisible(false);
    }
}

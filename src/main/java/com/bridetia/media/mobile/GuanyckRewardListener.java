/*
 * Click handler that opens the activity's help screen with the document path Help/Reward.hmd as
 * its launch parameter.
 */
package com.bridetia.media.mobile;

final class GuanyckRewardListener implements ClickListener {

    private GuanyckActivity activity;

    GuanyckRewardListener(GuanyckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.launchActivityWithParam(activity.helpActivity, "Help/Reward.hmd");
    }

}

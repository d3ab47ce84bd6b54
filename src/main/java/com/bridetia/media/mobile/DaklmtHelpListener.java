/*
 * Click handler that opens the activity's help screen with the document path Help/Internet.hmd as
 * its launch parameter.
 */
package com.bridetia.media.mobile;

final class DaklmtHelpListener implements ClickListener {

    private DaklmtActivity activity;

    DaklmtHelpListener(DaklmtActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.launchActivityWithParam(activity.helpActivity, "Help/Internet.hmd");
    }

}

/*
 * Click handler that opens the page held in the activity's yinszcPage field.
 */
package com.bridetia.media.mobile;

final class MainPlayerOpenListener implements ClickListener {

    private MainActivity activity;

    MainPlayerOpenListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.launchActivity(activity.yinszcPage);
    }

}

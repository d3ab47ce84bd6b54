/*
 * Click handler that opens the activity's homeActivity page without passing any parameter.
 */
package com.bridetia.media.mobile;

final class GuanyckEditListener implements ClickListener {

    private GuanyckActivity activity;

    GuanyckEditListener(GuanyckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.launchActivity(activity.homeActivity);
    }

}

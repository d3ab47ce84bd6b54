/*
 * Closes the owning GuanyckActivity when the back button is clicked, by calling finish.
 */
package com.bridetia.media.mobile;

final class GuanyckBackListener implements ClickListener {

    private GuanyckActivity activity;

    GuanyckBackListener(GuanyckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.finish();
    }

}

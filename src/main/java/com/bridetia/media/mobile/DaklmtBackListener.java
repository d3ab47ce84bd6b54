/*
 * Closes the owning DaklmtActivity when the back button is clicked, by calling finish.
 */
package com.bridetia.media.mobile;

final class DaklmtBackListener implements ClickListener {

    private DaklmtActivity activity;

    DaklmtBackListener(DaklmtActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.finish();
    }

}

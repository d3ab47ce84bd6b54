/*
 * Ends the activity through finish when the back action fires, with no save or confirmation step.
 */
package com.bridetia.media.mobile;

final class FinishActivityListener implements NormalBackClickListener {
    private BofqActivity activity;

    FinishActivityListener(BofqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackClick() {
        activity.finish();
    }
}

/*
 * Back-press handler for QitljlbActivity that just finishes the activity, closing the screen.
 */
package com.bridetia.media.mobile;

final class QitljlbExitListener implements BackHandler {

    private QitljlbActivity activity;

    QitljlbExitListener(QitljlbActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBack() {
        activity.finish();
    }

}

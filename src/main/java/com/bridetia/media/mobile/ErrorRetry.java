package com.bridetia.media.mobile;

/**
 * The promotion JSON could not be loaded: the web panel gives way to the network-error text and
 * its 刷新 button.
 */
final class ErrorRetry implements ErrorHandler {
    private BofqActivity activity;

    ErrorRetry(BofqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(String error) {
        activity.promotionView.setVisible(false);
        activity.networkErrorPanel.setVisible(true);
    }
}

package com.bridetia.media.mobile;

/**
 * The promotion JSON arrived: the web panel loads the page it names under "Url", and the
 * network-error panel hides.
 */
final class PromotionShower implements SuccessHandler {
    private BofqActivity activity;

    PromotionShower(BofqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String body) {
        activity.stateBuffer.parse(body);
        activity.progressView.setText2(activity.stateBuffer.getString("Url"));
        activity.speedPanel.setVisible(false);
        activity.progressView.setVisible(true);
    }
}

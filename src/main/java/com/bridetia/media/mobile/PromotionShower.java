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
        activity.promotionJson.parse(body);
        activity.promotionView.setText2(activity.promotionJson.getString("Url"));
        activity.networkErrorPanel.setVisible(false);
        activity.promotionView.setVisible(true);
    }
}

package com.bridetia.media.mobile;

/**
 * 刷新 on the network-error panel: loads the promotion JSON again.
 */
final class LoadAdsAction implements ClickListener {
    private BofqActivity activity;

    LoadAdsAction(BofqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.remoteConfig.load("https://nordlight.example/227992.json");
    }
}

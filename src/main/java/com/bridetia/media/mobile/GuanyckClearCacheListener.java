/*
 * Click handler that removes the stored preference keyed 腕上哔哩, then shows a toast saying the
 * change takes effect on the next start.
 */
package com.bridetia.media.mobile;

final class GuanyckClearCacheListener implements ClickListener {

    private GuanyckActivity activity;

    GuanyckClearCacheListener(GuanyckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        AppUtils.removePref("腕上哔哩");
        activity.showToast("下次启动时生效");
    }

}

/*
 * Click handler that opens the home screen with the URL field's text as its parameter. When the
 * field is empty it shows a prompt toast instead and launches nothing.
 */
package com.bridetia.media.mobile;

final class DaklmtPlayUrlListener implements ClickListener {

    private DaklmtActivity activity;

    DaklmtPlayUrlListener(DaklmtActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        if (!activity.urlInputView.getText2().isEmpty()) {
            activity.launchActivityWithParam(activity.homeActivity, activity.urlInputView.getText2());
        } else {
            activity.showToast("请输入视频地址");
        }
    }
}

/*
 * When the update request fails, closes the progress dialog and shows a toast with the error text
 * appended.
 */
package com.bridetia.media.mobile;

final class UpdateErrorListener implements ErrorHandler {

    private GuanyckActivity activity;

    UpdateErrorListener(GuanyckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(String error) {
        activity.dismissProgress();
        activity.showToast("连接服务器异常：" + error);
    }

}

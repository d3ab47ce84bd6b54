/*
 * Handles the update-check reply: it closes the progress dialog and parses a non-empty response
 * into settingsState. It then compares the Code field with the installed version code, and a
 * mismatch shows the Note text in an alert while a match shows an up-to-date toast.
 */
package com.bridetia.media.mobile;

final class UpdateResponseListener implements SuccessHandler {

    private GuanyckActivity activity;

    UpdateResponseListener(GuanyckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String response) {
        try {
            activity.dismissProgress();
            // An empty reply does nothing beyond closing the dialog.
            if (response.compareTo("") != 0) {
                activity.settingsState.parse(response);
                // The check compares text, so a Code of "12" against version code 12 counts as
                // current, and any other value, higher or lower, raises the new-version alert.
                if (activity.settingsState.getString("Code").compareTo(AppUtils.toText(Integer.valueOf(AppUtils.getAppVersionCode(activity)))) != 0) {
                    activity.showAlert("发现新版本", activity.settingsState.getString("Note") + "\n\n请到酷安或Nebula社区下载新版本安装包");
                } else {
                    activity.showToast("已是最新版本");
                }
            }
        } catch (Exception e) {
            activity.showToast("检查更新失败，请到Nebula入驻平台查询最新信息防止失联。");
        }
    }

}

/*
 * Starts an update check on click. It shows a progress dialog with a checking message, then asks
 * remoteConfig to load the version JSON from the update URL.
 */
package com.bridetia.media.mobile;

import android.app.ProgressDialog;

final class GuanyckUpdateCheckListener implements ClickListener {

    private GuanyckActivity activity;

    GuanyckUpdateCheckListener(GuanyckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        BaseActivity page = activity;
        // The dialog is created on the first click and kept on the page, so later checks reuse it.
        // It is non-cancelable, so the user cannot dismiss it while the request runs.
        if (page.progressDialog == null) {
            page.progressDialog = new ProgressDialog(page);
            page.progressDialog.setCancelable(false);
        }
        page.progressDialog.setMessage("正在检查");
        page.progressDialog.show();
        activity.remoteConfig.load("https://updates.media.example/version.json");
    }

}

/*
 * Each resume checks 重启窗口, which ShancqrDeleteListener sets. The flag is cleared before recreate,
 * so the new screen's resume does not recreate it again.
 */
package com.bridetia.media.mobile;

final class QuanpsmRestartListener implements ResumeHandler {
	private QuanpsmActivity activity;

	QuanpsmRestartListener(QuanpsmActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResumed() {
		if (AppUtils.getBoolPref("重启窗口", false)) {
			AppUtils.putBoolPref("重启窗口", false);
			activity.recreate();
		}
	}
}

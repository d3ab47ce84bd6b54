package com.bridetia.media.mobile;

final class DisableExitOnFinishSetting implements UncheckedListener {
	@Override
	public final void onUnchecked() {
		// Commits false under "播完退出"; EnableExitOnFinishSetting writes true.
		AppUtils.putBoolPref("播完退出", false);
	}
}

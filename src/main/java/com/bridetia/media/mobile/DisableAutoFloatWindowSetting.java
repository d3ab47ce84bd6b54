/*
 * Commits false under "自动悬浮窗"; EnableAutoFloatWindowSetting writes true.
 */
package com.bridetia.media.mobile;

final class DisableAutoFloatWindowSetting implements UncheckedListener {
	@Override
	public final void onUnchecked() {
		AppUtils.putBoolPref("自动悬浮窗", false);
	}
}

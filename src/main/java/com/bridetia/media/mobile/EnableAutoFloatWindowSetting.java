/*
 * Commits true under "自动悬浮窗"; DisableAutoFloatWindowSetting writes false.
 */
package com.bridetia.media.mobile;

final class EnableAutoFloatWindowSetting implements CheckedListener {
	@Override
	public final void onChecked() {
		AppUtils.putBoolPref("自动悬浮窗", true);
	}
}

/*
 * Commits false under "自动读H码"; EnableAutoReadCodeSetting writes true.
 */
package com.bridetia.media.mobile;

final class DisableAutoReadCodeSetting implements UncheckedListener {
	@Override
	public final void onUnchecked() {
		AppUtils.putBoolPref("自动读H码", false);
	}
}

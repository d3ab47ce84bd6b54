/*
 * Commits true under "自动读H码"; DisableAutoReadCodeSetting writes false.
 */
package com.bridetia.media.mobile;

final class EnableAutoReadCodeSetting implements CheckedListener {
	@Override
	public final void onChecked() {
		AppUtils.putBoolPref("自动读H码", true);
	}
}

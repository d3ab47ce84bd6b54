/*
 * Commits true under "硬件解码"; DisableHardwareDecodingSetting writes false.
 */
package com.bridetia.media.mobile;

final class EnableHardwareDecodingSetting implements CheckedListener {
	@Override
	public final void onChecked() {
		AppUtils.putBoolPref("硬件解码", true);
	}
}

/*
 * Commits false under "硬件解码"; EnableHardwareDecodingSetting writes true.
 */
package com.bridetia.media.mobile;

final class DisableHardwareDecodingSetting implements UncheckedListener {
	@Override
	public final void onUnchecked() {
		AppUtils.putBoolPref("硬件解码", false);
	}
}

/*
 * Commits false under "按住倍速"; EnableHoldSpeedSetting writes true.
 */
package com.bridetia.media.mobile;

final class DisableHoldSpeedSetting implements UncheckedListener {
	@Override
	public final void onUnchecked() {
		AppUtils.putBoolPref("按住倍速", false);
	}
}

/*
 * Commits true under "按住倍速"; DisableHoldSpeedSetting writes false.
 */
package com.bridetia.media.mobile;

final class EnableHoldSpeedSetting implements CheckedListener {
	@Override
	public final void onChecked() {
		AppUtils.putBoolPref("按住倍速", true);
	}
}

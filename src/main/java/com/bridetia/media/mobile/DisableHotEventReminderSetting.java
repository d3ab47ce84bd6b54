package com.bridetia.media.mobile;

final class DisableHotEventReminderSetting implements UncheckedListener {
	@Override
	public final void onUnchecked() {
		// Commits false under "热门活动提醒"; EnableHotEventReminderSetting writes true.
		AppUtils.putBoolPref("热门活动提醒", false);
	}
}

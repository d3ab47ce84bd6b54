/*
 * When checked, stores true under the 热门活动提醒 preference.
 */
package com.bridetia.media.mobile;

final class EnableHotEventReminderSetting implements CheckedListener
{
	public void onChecked()
	{
		AppUtils.putBoolPref("热门活动提醒", true);
	}
}

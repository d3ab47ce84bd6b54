/*
 * When checked, stores true under the 播完退出 preference.
 */
package com.bridetia.media.mobile;

final class EnableExitOnFinishSetting implements CheckedListener
{
	public void onChecked()
	{
		AppUtils.putBoolPref("播完退出", true);
	}
}

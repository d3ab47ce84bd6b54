/*
 * On resume, if the boolean preference 重启窗口 is true, clears it and recreates the activity. The
 * flag is cleared before recreate so that the resume after recreating finds it false and does not
 * recreate again.
 */
package com.bridetia.media.mobile;

final class ZilkRecreateOnRestart implements ResumeHandler
{
	private ZilkActivity activity;

	ZilkRecreateOnRestart(ZilkActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResumed()
	{
		if (AppUtils.getBoolPref("重启窗口", false))
		{
			AppUtils.putBoolPref("重启窗口", false);

			activity.recreate();
		}
	}
}

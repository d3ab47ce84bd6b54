/*
 * When the video scan completes, fills and shows the list if videoList has entries, or otherwise
 * closes this screen and opens helpPage. With entries, it shows toggleView, hides headerView and
 * statusLabel, adds one items entry per videoList path and refreshes playerControl. Any exception
 * during the refresh is shown as an alert.
 */
package com.bridetia.media.mobile;

import android.view.View;

//视频列表扫描完成后刷新界面
final class ZilkRefreshListTask implements LoadCallback
{
	private ZilkActivity activity;

	ZilkRefreshListTask(ZilkActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onComplete()
	{
		if (!activity.videoList.isEmpty())
		{
			activity.toggleView.setVisible(true);
			activity.headerView.setVisible(false);
			activity.statusLabel.setVisible(false);

			//绑定数据源
			if (activity.toggleView.getVisibility() == View.VISIBLE)
			{
				// Each items entry comes from AppUtils.readFileContent applied to the videoList
				// path at the same index.
				for (int i = 0; i < activity.videoList.size(); i++)
				{
					// Each row title is its file's name, so items stays index-aligned with videoList.
					activity.items.add(AppUtils.readFileContent(activity.videoList.getString(i)));
				}
			}

			try
			{
				// The adapter is notified only after items is filled, so the rows get both labels.
				activity.playerControl.notifyDataSetChanged();

				activity.toggleView.requestFocus();
			}
			catch (Exception e)
			{
				activity.showAlert("Error", e);
			}
		}
		else
		{
			// The activity is finished before helpPage is launched, so an empty scan replaces this
			// screen with the help page.
			activity.finish();
			activity.launchActivity(activity.helpPage);
		}
	}
}

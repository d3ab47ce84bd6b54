/*
 * When background loading completes, shows either the cached-video list or the help frame,
 * depending on whether videoFiles has entries. With entries, it shows bottomBar, hides the loading
 * widgets, adds one title per file from videoTitles to videoList and refreshes videoAdapter. With
 * no entries, it hides the loading widgets and shows and focuses helpFrame.
 */
package com.bridetia.media.mobile;

import android.view.View;

//后台扫描完成后刷新缓存列表
final class ShiphcRefreshListTask implements LoadCallback
{
	private ShiphcActivity activity;

	ShiphcRefreshListTask(ShiphcActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onComplete()
	{
		if (!activity.videoFiles.isEmpty())
		{
			activity.bottomBar.setVisible(true);
			activity.loadingSpinner.setVisible(false);
			activity.loadingLabel.setVisible(false);

			//绑定数据源
			if (activity.bottomBar.getVisibility() == View.VISIBLE)
			{
				// For every index of videoFiles, videoTitles must have an entry at the same index,
				// so the titles line up with the files that the rows and clicks use.
				for (int i = 0; i < activity.videoFiles.size(); i++)
				{
					//添加每个视频的标题
					activity.videoList.add(activity.videoTitles.getString(i));
				}
			}

			try
			{
				// The adapter is notified only after videoList is filled, so it builds the rows
				// from the complete title list.
				activity.videoAdapter.notifyDataSetChanged();

				activity.bottomBar.requestFocus();
			}
			catch (Exception e)
			{
				activity.showAlert("Error", e);
			}
		}
		else
		{
			activity.loadingSpinner.setVisible(false);
			activity.loadingLabel.setVisible(false);

			// helpFrame takes the place of the list when no cached videos were found.
			activity.helpFrame.setVisible(true);

			activity.helpFrame.requestFocus();
		}
	}
}

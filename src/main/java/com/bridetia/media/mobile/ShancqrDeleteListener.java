/*
 * A long press deletes the file named by label. On success it also removes that file's saved
 * position and its 笔记_ note. Either way it sets 重启窗口, so the list screen recreates on resume.
 */
package com.bridetia.media.mobile;

final class ShancqrDeleteListener implements LongClickListener {
	private ShancqrActivity activity;

	ShancqrDeleteListener(ShancqrActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onLongClick() {
		if (AppUtils.deleteFile(activity.label)) {
			AppUtils.removePref(activity.label);
			AppUtils.removePref("笔记_" + activity.label);
			activity.showToast("删除成功");
		} else {
			activity.showToast("删除失败");
		}
		AppUtils.putBoolPref("重启窗口", true);
		activity.finish();
	}
}

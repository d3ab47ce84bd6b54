/*
 * Commits true under "播放记忆"; DisablePlaybackMemorySetting writes false.
 */
package com.bridetia.media.mobile;

final class EnablePlaybackMemorySetting implements CheckedListener {
	@Override
	public final void onChecked() {
		AppUtils.putBoolPref("播放记忆", true);
	}
}

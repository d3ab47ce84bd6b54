/*
 * Commits false under "播放记忆"; EnablePlaybackMemorySetting writes true.
 */
package com.bridetia.media.mobile;

final class DisablePlaybackMemorySetting implements UncheckedListener {
	@Override
	public final void onUnchecked() {
		AppUtils.putBoolPref("播放记忆", false);
	}
}

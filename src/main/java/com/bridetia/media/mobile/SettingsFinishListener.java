/*
 * Handles back by finishing the ShezymActivity passed to the constructor, which closes that
 * activity.
 */
package com.bridetia.media.mobile;

final class SettingsFinishListener implements BackHandler {
	private ShezymActivity activity;

	SettingsFinishListener(ShezymActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onBack() {
		activity.finish();
	}
}

/*
 * When its click callback fires, finishes the ShezymActivity given at construction.
 */
package com.bridetia.media.mobile;

final class SettingsExitListener implements ClickListener {
	private ShezymActivity activity;

	SettingsExitListener(ShezymActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick() {
		activity.finish();
	}
}

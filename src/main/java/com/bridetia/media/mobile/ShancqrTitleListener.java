/*
 * Copies the text handed to onTitle into the activity's label field, replacing any earlier value.
 */
package com.bridetia.media.mobile;

final class ShancqrTitleListener implements TitleHandler {
	private ShancqrActivity activity;

	ShancqrTitleListener(ShancqrActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTitle(String title) {
		activity.label = title;
	}
}

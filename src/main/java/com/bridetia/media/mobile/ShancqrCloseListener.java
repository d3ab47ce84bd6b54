/*
 * A click finishes this screen without deleting anything.
 */
package com.bridetia.media.mobile;

final class ShancqrCloseListener implements ClickListener {
	private ShancqrActivity activity;

	ShancqrCloseListener(ShancqrActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick() {
		activity.finish();
	}
}

/*
 * A click finishes this screen, and nothing is saved or cleared first.
 */
package com.bridetia.media.mobile;

final class QuanpsmExitListener implements ClickListener {
	private QuanpsmActivity activity;

	QuanpsmExitListener(QuanpsmActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick() {
		activity.finish();
	}
}

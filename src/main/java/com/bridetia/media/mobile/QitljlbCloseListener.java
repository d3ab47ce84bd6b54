/*
 * A click finishes this screen, and nothing is saved or cleared first.
 */
package com.bridetia.media.mobile;

final class QitljlbCloseListener implements ClickListener {
	private QitljlbActivity activity;

	QitljlbCloseListener(QitljlbActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick() {
		activity.finish();
	}
}

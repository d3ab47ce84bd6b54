/*
 * A tap only shows the 按住删除 toast. Deletion happens in ShancqrDeleteListener's long press.
 */
package com.bridetia.media.mobile;

final class ShancqrHoldHintListener implements ClickListener {
	private ShancqrActivity activity;

	ShancqrHoldHintListener(ShancqrActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick() {
		activity.showToast("按住删除");
	}
}

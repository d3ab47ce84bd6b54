/*
 * Back finishes the screen without setting 重启窗口, so the list screen is not recreated.
 */
package com.bridetia.media.mobile;

final class ShancqrFinishListener implements BackHandler {
	private ShancqrActivity activity;

	ShancqrFinishListener(ShancqrActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onBack() {
		activity.finish();
	}
}

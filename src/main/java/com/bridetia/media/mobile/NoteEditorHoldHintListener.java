package com.bridetia.media.mobile;

final class NoteEditorHoldHintListener implements ClickListener {
	private ShancqrActivity activity;

	NoteEditorHoldHintListener(ShancqrActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick() {
		// A plain tap only shows a hint; deletion needs a long press.
		activity.showToast("按住删除");
	}
}

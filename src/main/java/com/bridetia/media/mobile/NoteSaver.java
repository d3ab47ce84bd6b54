package com.bridetia.media.mobile;

/**
 * Stores the note that the field saves under "笔记_" and the video path, where
 * VideoOpener reads it back.
 */
final class NoteSaver implements TextChangeListener {
    private BofqActivity activity;

    NoteSaver(BofqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextChanged(String text) {
        AppUtils.prefsEditor.putString("笔记_" + activity.videoUrl, text);
        AppUtils.prefsEditor.commit();
    }
}

/*
 * Appends the player's current position to the note as a ◎-marked line, but only in edit mode;
 * otherwise it only shows a prompt toast.
 */
package com.bridetia.media.mobile;

final class InsertTimestampListener implements ClickListener {
    private BofqActivity activity;

    InsertTimestampListener(BofqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        if (!activity.editMode) {
            activity.showToast("请先进入编辑模式");
        } else {
            activity.showToast("已添加时间标签");
            activity.noteEditView.setText2(activity.noteEditView.getText2() + "\n\n◎ " + activity.videoPlayer.videoView.getCurrentPosition() + "\n");
            // Moving the cursor to the end lets typing continue after the new tag.
            activity.noteEditView.getEditText().setSelection(activity.noteEditView.getText2().length());
        }

    }

}

/*
 * Flips the activity's shared editMode flag on each click; InsertTimestampListener reads the same
 * flag. Entering edit mode makes the note field multi-line editable, shows the soft keyboard and
 * sets the lock icon. Leaving edit mode hides the keyboard, sets the field to TYPE_NULL, saves the
 * note and restores the pen icon.
 */
package com.bridetia.media.mobile;

import android.content.Context;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;

final class EditModeToggleListener implements ClickListener {
    private BofqActivity activity;

    EditModeToggleListener(BofqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        //区分状态，切换进入和退出编辑模式
        if (!activity.editMode) {
            activity.editMode = true;
            activity.showToast("已进入编辑模式");
            activity.noteEditView.setInputType2(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            InputField inputField = activity.noteEditView;
            // Show the keyboard
            InputMethodManager imm=(InputMethodManager)inputField.context5.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(inputField.getEditText(), 0);
            activity.editIconView.loadImage("Icon/lock_512x512.png");
        } else {
            activity.editMode = false;
            activity.showToast("笔记已保存");
            InputField inputField = activity.noteEditView;
            // put a keyboard down
            InputMethodManager imm = (InputMethodManager) inputField.context5.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(inputField.getEditText().getApplicationWindowToken(), 0);
            // TYPE_NULL gives the field no text keyboard, so it stays read-only until the next
            // toggle turns editing back on.
            activity.noteEditView.setInputType2(InputType.TYPE_NULL);
            activity.noteEditView.saveNote();
            activity.editIconView.loadImage("Icon/pen_512x512.png");
        }
    }

}

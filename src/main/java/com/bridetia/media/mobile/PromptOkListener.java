package com.bridetia.media.mobile;

import android.content.DialogInterface;
import android.widget.EditText;

/**
 * OK of PermissionHelper.promptInput: keeps the typed text and ends the nested loop.
 */
final class PromptOkListener implements DialogInterface.OnClickListener {
    private EditText input;

    PromptOkListener(EditText input) {
        this.input = input;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PermissionHelper.result = this.input.getText().toString();
        // LoopExitHandler throws on this message, which ends the nested Looper.loop.
        PermissionHelper.handler.sendEmptyMessage(0);
    }
}

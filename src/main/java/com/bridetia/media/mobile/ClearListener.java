package com.bridetia.media.mobile;

import android.content.DialogInterface;

/**
 * Cancel of PermissionHelper.promptInput: clears the result and ends the nested loop.
 */
final class ClearListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PermissionHelper.result = "";
        PermissionHelper.handler.sendEmptyMessage(0);
    }
}

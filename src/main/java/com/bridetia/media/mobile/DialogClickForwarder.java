/*
 * Runs the dialog's positiveListener when its button is pressed; the which argument is not
 * checked, as DialogComponent attaches this forwarder only to the positive button.
 */
package com.bridetia.media.mobile;

import android.content.DialogInterface;

final class DialogClickForwarder
        implements DialogInterface.OnClickListener {
    private DialogComponent owner;

    DialogClickForwarder(DialogComponent owner) {
        this.owner = owner;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
        DialogComponent dialogComponent = this.owner;
        if (dialogComponent.positiveListener != null)
            dialogComponent.positiveListener.onAction();
    }
}

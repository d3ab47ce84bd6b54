/*
 * Builds an AlertDialog step by step: the setters change one shared builder, and show creates the
 * dialog from it on the first call and reuses that dialog afterwards.
 */
package com.bridetia.media.mobile;

import android.app.AlertDialog;
import android.content.Context;

public final class DialogComponent extends BaseView {
    /**
     * Read when the button is pressed, so it can be set before or after setPositiveButton.
     */
    public ActionListener positiveListener;
    private AlertDialog dialog;
    private AlertDialog.Builder builder;

    public DialogComponent(Context context) {
        super(context);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        this.builder = builder;
    }

    /**
     * Title, message or button changes made after the first show do not reach the dialog, which
     * was already built from the builder.
     */
    public final void show() {
        AlertDialog dialog = this.dialog;
        if (dialog == null)
            this.dialog = this.builder.create();
        this.dialog.show();
    }

    public final void setTitle(String title) {
        this.builder.setTitle(title);
    }

    public final void setMessage(String title) {
        this.builder.setMessage(title);
    }

    public final void setPositiveButton(String title) {
        this.builder.setPositiveButton(title, new DialogClickForwarder(this));
    }
}

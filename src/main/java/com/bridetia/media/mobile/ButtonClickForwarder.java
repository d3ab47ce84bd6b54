/*
 * Forwards a Button's click to the owning node's clickListener and does nothing when none is set;
 * the listener is read at click time, so it may be set after construction.
 */
package com.bridetia.media.mobile;

import android.view.View;

final class ButtonClickForwarder
        implements View.OnClickListener {
    private ViewNode owner;

    ButtonClickForwarder(ViewNode owner) {
        this.owner = owner;
    }

    public final void onClick(View view) {
        ViewNode viewNode = this.owner;
        if (viewNode.clickListener != null)
            viewNode.clickListener.onClick();
    }
}

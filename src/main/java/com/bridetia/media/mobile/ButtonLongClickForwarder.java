/*
 * Forwards a Button's long press to the owning node's longClickListener, which is read at the time
 * of the press.
 */
package com.bridetia.media.mobile;

import android.view.View;

final class ButtonLongClickForwarder
        implements View.OnLongClickListener {
    private ViewNode owner;

    ButtonLongClickForwarder(ViewNode owner) {
        this.owner = owner;
    }

    public final boolean onLongClick(View view) {
        ViewNode viewNode = this.owner;
        if (viewNode.longClickListener != null) {
            viewNode.longClickListener.onLongClick();
            return true;
        }
        // Returns true in both branches, so the long press counts as consumed and no click
        // follows, even with no listener set.
        return true;
    }
}

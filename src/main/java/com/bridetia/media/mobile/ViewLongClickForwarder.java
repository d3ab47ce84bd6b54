/*
 * Forwards a long press on any view to the owning node's longClickListener;
 * ViewNode.setLongClickable attaches it.
 */
package com.bridetia.media.mobile;

import android.view.View;

final class ViewLongClickForwarder
        implements View.OnLongClickListener {
    private ViewNode owner;

    ViewLongClickForwarder(ViewNode owner) {
        this.owner = owner;
    }

    public final boolean onLongClick(View view) {
        ViewNode viewNode = this.owner;
        if (viewNode.longClickListener != null) {
            viewNode.longClickListener.onLongClick();
            return true;
        }
        // Returns true in both branches, so the long press is consumed and no click follows, with
        // or without a listener.
        return true;
    }
}

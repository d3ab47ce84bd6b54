/*
 * Forwards a click on any view to the owning node's clickListener; ViewNode.setClickable attaches
 * it, and nothing happens when no listener is set.
 */
package com.bridetia.media.mobile;

import android.view.View;

final class ViewClickForwarder implements View.OnClickListener {
    private ViewNode owner;

    ViewClickForwarder(ViewNode owner) {
        this.owner = owner;
    }

    public final void onClick(View view) {
        ViewNode viewNode = this.owner;
        if (viewNode.clickListener != null)
            viewNode.clickListener.onClick();
    }
}

/*
 * Feeds each touch on a Button into the owning node's gesture detector and still leaves the touch
 * to the Button.
 */
package com.bridetia.media.mobile;

import android.view.MotionEvent;
import android.view.View;

final class ButtonTouchForwarder
        implements View.OnTouchListener {
    private ViewNode owner;

    ButtonTouchForwarder(ViewNode owner) {
        this.owner = owner;
    }

    public final boolean onTouch(View view, MotionEvent event) {
        ViewNode viewNode = this.owner;
        viewNode.gestureDetector.onTouchEvent(event);
        // Returning false lets the Button handle the event itself, so its clicks and long clicks
        // keep working.
        return false;
    }
}

/*
 * Gesture listener for ViewNode's detector that returns true for double taps, flings, scrolls and
 * confirmed single taps, reporting each as handled without acting on it.
 */
package com.bridetia.media.mobile;

import android.view.GestureDetector;
import android.view.MotionEvent;

// Consumes gestures.
final class GestureHandler
        extends GestureDetector.SimpleOnGestureListener {
    public final boolean onDoubleTap(MotionEvent event) {
        return true;
    }

    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return true;
    }

    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return true;
    }

    public final boolean onSingleTapConfirmed(MotionEvent event) {
        return true;
    }
}

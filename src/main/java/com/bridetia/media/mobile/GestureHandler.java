package com.bridetia.media.mobile;

import android.view.GestureDetector;
import android.view.MotionEvent;

// Consumes gestures; the computed distances are not used.
final class GestureHandler
        extends GestureDetector.SimpleOnGestureListener {
    /**
     * Returning true reports the gesture as handled to the detector. ButtonTouchForwarder ignores
     * that result.
     */
    public final boolean onDoubleTap(MotionEvent event) {
        return true;
    }

    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        int x = (int)(e1.getRawX() - e2.getRawX());
        int y = (int)(e1.getRawY() - e2.getRawY());
        int absx = Math.abs(x);
        int absy = Math.abs(y);
        return true;
    }

    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        float absx = Math.abs(distanceX);
        float absy = Math.abs(distanceY);
        return true;
    }

    public final boolean onSingleTapConfirmed(MotionEvent event) {
        return true;
    }
}

/*
 * Fills the rounded rectangle with a single platform call, using the same radius on both axes.
 * LegacyCardDelegate installs this painter.
 */
package com.bridetia.media.mobile;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

final class RoundRectPainter implements RoundRectDrawer {
    
    RoundRectPainter() {
    }
    
    @Override
    public final void draw(Canvas canvas, RectF bounds, float cornerRadius, Paint paint) {
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
    }
}

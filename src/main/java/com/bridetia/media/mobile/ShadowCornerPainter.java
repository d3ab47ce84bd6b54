/*
 * Fills a rounded rectangle as four quarter-circle pies plus three rectangles. It reuses the
 * delegate's scratch rectangle for the arc bounds. One arc rectangle centered on the origin is
 * drawn at each corner in turn: the canvas moves along a side and rotates 90 degrees, so the same
 * 180-to-270 degree sweep lands in every corner.
 */
package com.bridetia.media.mobile;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

final class ShadowCornerPainter implements RoundRectDrawer {
    
     private CardDelegateBase base;
    
     ShadowCornerPainter(CardDelegateBase base) {
        this.base = base;
    }
    
     @Override
    public final void draw(Canvas canvas, RectF bounds, float cornerRadius, Paint paint) {
        
        float innerBounds = 2 * cornerRadius;
        // These are the spans between corner centers, computed from the radius before it is grown.
        // Bounds of 100 by 60 with a radius of 10 give 79 and 39.
        float horizontalSpan = bounds.width() - innerBounds - 1;
        float rotateSpan = bounds.height() - innerBounds - 1;
        
        if (cornerRadius >= 1) {
            // Grows the radius by half a pixel. With radius 10.5, the first center sits at left +
            // 10.5, and moving 79 places the next at right - 10.5.
            cornerRadius += 0.5F;
            RectF arcBounds = base.rect;
            float negativeRadius = -cornerRadius;
            arcBounds.set(negativeRadius, negativeRadius, cornerRadius, cornerRadius);
            int saved = canvas.save();
            canvas.translate(bounds.left + cornerRadius, bounds.top + cornerRadius);
            canvas.drawArc(base.rect, 180.0F, 90.0F, true, paint);
            canvas.translate(horizontalSpan, 0.0F);
            canvas.rotate(90.0F);
            canvas.drawArc(base.rect, 180.0F, 90.0F, true, paint);
            // After a rotation the x axis points down, so this step moves toward the bottom.
            canvas.translate(rotateSpan, 0.0F);
            canvas.rotate(90.0F);
            canvas.drawArc(base.rect, 180.0F, 90.0F, true, paint);
            canvas.translate(horizontalSpan, 0.0F);
            canvas.rotate(90.0F);
            canvas.drawArc(base.rect, 180.0F, 90.0F, true, paint);
            canvas.restoreToCount(saved);
            // Top and bottom strips between the corners, each widened by one pixel on both sides
            // to overlap the arcs.
            canvas.drawRect(bounds.left + cornerRadius - 1.0F, bounds.top, bounds.right - cornerRadius + 1.0F, bounds.top + cornerRadius, paint);
            canvas.drawRect(bounds.left + cornerRadius - 1.0F, bounds.bottom - cornerRadius + 1.0F, bounds.right - cornerRadius + 1.0F, bounds.bottom, paint);
        }
        
        float left = bounds.left;
        float top = bounds.top;
        // Middle band. When the radius is below 1, the arcs are skipped and this band alone covers
        // the bounds.
        canvas.drawRect(left, Math.max(0.0F, cornerRadius - 1.0F) + top, bounds.right, bounds.bottom - cornerRadius + 1.0F, paint);
    }
}

/*
 * Paints one anti-aliased rounded rectangle in a single colour and reports that shape as its
 * outline. onBoundsChange calls updateBounds, which copies the bounds into an integer rect,
 * shrinks it by the shadow room when useCompatPadding is set, and mirrors the result into the
 * float rect that draw uses, so draw and getOutline share one shape. Changes to radius, padding or
 * the flags take effect only at the next updateBounds call.
 */
package com.bridetia.media.mobile;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A rounded rectangle in one colour, the card background when the view draws its own shadow.
 * padding holds the max elevation; with compat padding the shape is inset by the shadow room.
 */
final class RoundedColorDrawable extends Drawable {
    float radius;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    float padding;
    boolean useCompatPadding;
    boolean preventCornerOverlap = true;
    private final RectF boundsF = new RectF();
    private final Rect boundsI = new Rect();

    RoundedColorDrawable(int color, float radius) {
        this.radius = radius;
        paint.setColor(color);
    }

    /**
     * A null argument re-runs with the current bounds. Example: padding 4, radius 8, overlap
     * prevention on gives a vertical inset of 6 + 2.34 = 8.34, rounded up to 9, and a horizontal
     * inset of 6.34, rounded up to 7.
     */
    void updateBounds(Rect bounds) {
        if (bounds == null)
            bounds = getBounds();
        boundsI.set(bounds);
        if (useCompatPadding) {
            float vInset = ShadowRoundedDrawable.calculateVerticalPadding(padding, radius, preventCornerOverlap);
            float hInset = ShadowRoundedDrawable.calculateHorizontalPadding(padding, radius, preventCornerOverlap);
            boundsI.inset((int) Math.ceil(hInset), (int) Math.ceil(vInset));
        }
        boundsF.set(boundsI);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(boundsF, radius, radius, paint);
    }

    @Override
    public void getOutline(Outline outline) {
        outline.setRoundRect(boundsI, radius);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent, because the pixels outside the rounded corners stay unpainted.
        return PixelFormat.TRANSLUCENT;
    }
}

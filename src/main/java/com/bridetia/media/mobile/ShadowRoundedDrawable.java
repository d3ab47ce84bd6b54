/*
 * Paints a card's soft shadow and then the card itself inside the drawable's bounds. setShadowSize
 * evens both sizes, caps shadowSize at maxShadowSize and marks the drawable dirty; the first draw
 * after that, or after a bounds change, rebuilds the card rect, the corner path and both gradients
 * in buildComponents. drawShadow reuses one corner path and one edge strip for all four corners by
 * moving and rotating the canvas. The static roundRectDrawer must be set before the first draw,
 * since draw calls it unchecked.
 */
package com.bridetia.media.mobile;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * Card background before view elevation: paints a soft shadow around a rounded rectangle.
 * shadowSize and maxShadowSize hold the sizes as given; the shadow drawn is 1.5 times taller
 * below than at the sides.
 */
final class ShadowRoundedDrawable extends Drawable {
    /**
     * The top and bottom shadow room, and the card's vertical inset, are maxShadowSize times this
     * value.
     */
    static final float SHADOW_MULTIPLIER = 1.5f;
    /**
     * (1 - COS_45) * radius, about 0.29 of the radius, is how far the arc's 45 degree point lies
     * inside each straight edge, which is the extra room kept so content clears the corners.
     */
    static final double COS_45 = Math.cos(Math.toRadians(45));
    // Shadow colours at the card's edge and at the shadow's outer edge.
    private static final int SHADOW_START_COLOR = 0x37000000;
    private static final int SHADOW_END_COLOR = 0x03000000;
    /**
     * Shared by all instances and called by draw without a null check.
     */
    static RoundRectDrawer roundRectDrawer;

    // Extra shadow under the card so no gap shows between card and shadow.
    final int insetShadow;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final Paint cornerShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final Paint edgeShadowPaint;
    private final RectF cardBounds = new RectF();
    private Path cornerShadowPath;
    float cornerRadius;
    float shadowSize;
    float maxShadowSize;
    private float drawnShadowSize;
    boolean dirty = true;
    private boolean preventCornerOverlap = true;

    ShadowRoundedDrawable(Resources resources, int backgroundColor, float radius, float shadowSize, float maxShadowSize) {
        // One density pixel, rounded: density 2.0 gives 2, 1.5 gives 2, 0.75 gives 1.
        insetShadow = (int) (resources.getDisplayMetrics().density + 0.5f);
        paint.setColor(backgroundColor);
        cornerShadowPaint.setStyle(Paint.Style.FILL);
        // Rounded to a whole value but kept as a float, so 7.4 becomes 7.0.
        cornerRadius = (int) (radius + 0.5f);
        // The copy keeps the fill style; anti-aliasing is then turned off for the edge strips
        // only.
        edgeShadowPaint = new Paint(cornerShadowPaint);
        edgeShadowPaint.setAntiAlias(false);
        setShadowSize(shadowSize, maxShadowSize);
    }

    // Rounds down to an even number, so the shadow splits evenly around the card.
    private static int toEven(float value) {
        int i = (int) (value + 0.5f);
        // 5.4 rounds to 5 and drops to 4; 5.6 rounds to 6 and stays 6.
        return i % 2 == 1 ? i - 1 : i;
    }

    void setPreventCornerOverlap(boolean preventCornerOverlap) {
        this.preventCornerOverlap = preventCornerOverlap;
        invalidateSelf();
    }

    /**
     * Sizes 3 and 5 become 2 and 4; drawnShadowSize is then 2 * 1.5 + insetShadow, rounded, which
     * gives 5 at density 2.
     */
    void setShadowSize(float shadowSize, float maxShadowSize) {
        shadowSize = toEven(shadowSize);
        maxShadowSize = toEven(maxShadowSize);
        if (shadowSize > maxShadowSize)
            shadowSize = maxShadowSize;
        // The comparison uses the evened values, so a call that evens to the current sizes neither
        // marks the drawable dirty nor invalidates it.
        if (this.shadowSize == shadowSize && this.maxShadowSize == maxShadowSize)
            return;
        this.shadowSize = shadowSize;
        this.maxShadowSize = maxShadowSize;
        drawnShadowSize = (int) (shadowSize * SHADOW_MULTIPLIER + insetShadow + 0.5f);
        dirty = true;
        invalidateSelf();
    }

    @Override
    public boolean getPadding(Rect padding) {
        // Based on maxShadowSize rather than the current shadowSize, so content does not move
        // while the shadow changes up to its max.
        int vOffset = (int) Math.ceil(calculateVerticalPadding(maxShadowSize, cornerRadius, preventCornerOverlap));
        int hOffset = (int) Math.ceil(calculateHorizontalPadding(maxShadowSize, cornerRadius, preventCornerOverlap));
        padding.set(hOffset, vOffset, hOffset, vOffset);
        return true;
    }

    // With overlap prevention the content also keeps clear of the rounded corners.
    static float calculateVerticalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        // maxShadowSize 4 with radius 10 gives 6 + 2.93 = 8.93 here and 4 + 2.93 = 6.93
        // horizontally; getPadding rounds these up to 9 and 7.
        if (addPaddingForCorners)
            return (float) (maxShadowSize * SHADOW_MULTIPLIER + (1 - COS_45) * cornerRadius);
        return maxShadowSize * SHADOW_MULTIPLIER;
    }

    static float calculateHorizontalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners)
            return (float) (maxShadowSize + (1 - COS_45) * cornerRadius);
        return maxShadowSize;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Only marks the drawable dirty; the rebuild waits for draw, which reads getBounds then.
        dirty = true;
    }

    @Override
    public void draw(Canvas canvas) {
        if (dirty) {
            buildComponents(getBounds());
            dirty = false;
        }
        // The shadow sits lower than the card, as if lit from above.
        canvas.translate(0, shadowSize / 2);
        drawShadow(canvas);
        canvas.translate(0, -shadowSize / 2);
        roundRectDrawer.draw(canvas, cardBounds, cornerRadius, paint);
    }

    // Draws one corner and its edge, then turns the canvas for each of the other three.
    private void drawShadow(Canvas canvas) {
        // Values are in the rotated corner frame: the corner centre is the origin, the card edge
        // lies at y = -cornerRadius, and the strip reaches out by drawnShadowSize.
        float edgeShadowTop = -cornerRadius - drawnShadowSize;
        // Corner centres move in by radius, insetShadow and half the shadow, so the shadow tucks
        // under the card; radius 8, insetShadow 2 and shadowSize 4 put them 12 in from each side.
        float inset = cornerRadius + insetShadow + shadowSize / 2;
        // A card no wider or taller than 2 * inset gets corner shadows only on that axis, with no
        // edge strips.
        boolean drawHorizontalEdges = cardBounds.width() - 2 * inset > 0;
        boolean drawVerticalEdges = cardBounds.height() - 2 * inset > 0;
        // Each row holds x, y and rotation; rotating the top-left path by 90, 180 and 270 degrees
        // turns it toward the top-right, bottom-right and bottom-left corners.
        float[][] corners = {
                {cardBounds.left + inset, cardBounds.top + inset, 0},
                {cardBounds.right - inset, cardBounds.bottom - inset, 180},
                {cardBounds.left + inset, cardBounds.bottom - inset, 270},
                {cardBounds.right - inset, cardBounds.top + inset, 90}};
        for (float[] corner : corners) {
            int saved = canvas.save();
            canvas.translate(corner[0], corner[1]);
            canvas.rotate(corner[2]);
            canvas.drawPath(cornerShadowPath, cornerShadowPaint);
            boolean horizontal = corner[2] == 0 || corner[2] == 180;
            // The strip runs from this corner toward the next along one side, so its length is the
            // side minus 2 * inset.
            float length = (horizontal ? cardBounds.width() : cardBounds.height()) - 2 * inset;
            // The bottom edge's shadow reaches further out than the others.
            float bottom = corner[2] == 180 ? -cornerRadius + drawnShadowSize : -cornerRadius;
            if (horizontal ? drawHorizontalEdges : drawVerticalEdges)
                canvas.drawRect(0, edgeShadowTop, length, bottom, edgeShadowPaint);
            // Undoes this corner's translate and rotate before the next corner is drawn.
            canvas.restoreToCount(saved);
        }
    }

    private void buildComponents(Rect bounds) {
        // The card is inset by maxShadowSize at the sides and 1.5 times that at the top and
        // bottom, matching getPadding without the corner term.
        float verticalOffset = maxShadowSize * SHADOW_MULTIPLIER;
        cardBounds.set(bounds.left + maxShadowSize, bounds.top + verticalOffset,
                bounds.right - maxShadowSize, bounds.bottom - verticalOffset);
        RectF innerBounds = new RectF(-cornerRadius, -cornerRadius, cornerRadius, cornerRadius);
        RectF outerBounds = new RectF(innerBounds);
        outerBounds.inset(-drawnShadowSize, -drawnShadowSize);
        // A quarter ring in the top-left quadrant, between the card's corner arc and an arc
        // drawnShadowSize further out.
        cornerShadowPath = new Path();
        cornerShadowPath.setFillType(Path.FillType.EVEN_ODD);
        cornerShadowPath.moveTo(-cornerRadius, 0);
        cornerShadowPath.rLineTo(-drawnShadowSize, 0);
        cornerShadowPath.arcTo(outerBounds, 180f, 90f, false);
        cornerShadowPath.arcTo(innerBounds, 270f, -90f, false);
        cornerShadowPath.close();
        // Keeps the start colour up to the card's edge and then fades across the ring; radius 8
        // with drawn size 5 gives 8 / 13, about 0.62.
        float startRatio = cornerRadius / (cornerRadius + drawnShadowSize);
        int[] colors = {SHADOW_START_COLOR, SHADOW_START_COLOR, SHADOW_END_COLOR};
        cornerShadowPaint.setShader(new RadialGradient(0, 0, cornerRadius + drawnShadowSize, colors,
                new float[]{0f, startRatio, 1f}, Shader.TileMode.CLAMP));
        // Runs from y = -r + d to -r - d, so its 0.5 stop falls on the card edge at y = -r, where
        // the colour matches the corner's start colour.
        edgeShadowPaint.setShader(new LinearGradient(0, -cornerRadius + drawnShadowSize, 0, -cornerRadius - drawnShadowSize,
                colors, new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP));
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha reaches the card and both shadow paints, while setColorFilter below changes only
        // the card paint.
        paint.setAlpha(alpha);
        cornerShadowPaint.setAlpha(alpha);
        edgeShadowPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

/*
 * Draws card backgrounds with a ShadowRoundedDrawable that paints its own shadow instead of using
 * platform elevation. Each setter writes into that drawable and redraws it, and most then call
 * applyPadding so the card's minimum size and content padding follow the new shadow geometry.
 * initialize installs a painter in a static field of the drawable class, so the choice applies to
 * every such drawable.
 */
package com.bridetia.media.mobile;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

class CardDelegateBase implements CardDelegate {
    
     /**
      * Scratch rectangle that ShadowCornerPainter reuses for arc bounds. Each corner draw
      * overwrites it instead of allocating a new one.
      */
     final RectF rect = new RectF();
    
    /**
     * Copies the drawable's padding onto the card and sets the minimum sizes, rounded up, so
     * content stays clear of the shadow. The cast requires every CardView passed in to be a View.
     */
    private void applyPadding(CardView cardView) {
        Rect padding = new Rect();
        CardDelegateBase.getShadowDrawable(cardView).getPadding(padding);
        View view = (View) cardView;
        view.setMinimumHeight((int) Math.ceil(getMinHeight(cardView)));
        view.setMinimumWidth((int) Math.ceil(getMinWidth(cardView)));
        cardView.setShadowPadding(padding.left, padding.top, padding.right, padding.bottom);
    }
    
    /**
     * Throws ClassCastException if create has not yet installed a ShadowRoundedDrawable as the
     * background.
     */
    private static ShadowRoundedDrawable getShadowDrawable(CardView cardView) {
        return (ShadowRoundedDrawable) cardView.getBackground();
    }
    
    @Override
    public final float getMaxElevation(CardView cardView) {
        return CardDelegateBase.getShadowDrawable(cardView).maxShadowSize;
    }
    
     @Override
     public void initialize() {
        ShadowRoundedDrawable.roundRectDrawer = new ShadowCornerPainter(this);
    }
    
     @Override
     public final void setRadius(CardView cardView, float radius) {
        ShadowRoundedDrawable shadowDrawable = CardDelegateBase.getShadowDrawable(cardView);
        // Rounds to the nearest whole pixel: 3.4 becomes 3.0 and 3.6 becomes 4.0.
        float f = (int)(radius + 0.5F);
        // The drawable is redrawn only when the radius changes, but padding is reapplied below in
        // every case.
        if (shadowDrawable.cornerRadius != f) {
            shadowDrawable.cornerRadius = f;
            shadowDrawable.dirty = true;
            shadowDrawable.invalidateSelf();
        }
        applyPadding(cardView);
    }

     @Override
     public final void setColor(CardView cardView, int color) {
        ShadowRoundedDrawable shadowDrawable = CardDelegateBase.getShadowDrawable(cardView);
        shadowDrawable.paint.setColor(color);
        shadowDrawable.invalidateSelf();
    }

     @Override
     public final void create(CardView cardView, Context context, int backgroundColor, float radius, float elevation, float maxElevation) {
        ShadowRoundedDrawable shadowDrawable = new ShadowRoundedDrawable(context.getResources(), backgroundColor, radius, elevation, maxElevation);
        shadowDrawable.setPreventCornerOverlap(cardView.getPreventCornerOverlap());
        cardView.setBackgroundDrawable(shadowDrawable);
        applyPadding(cardView);
    }

     @Override
     public final float getMinWidth(CardView cardView) {
        ShadowRoundedDrawable shadowDrawable = CardDelegateBase.getShadowDrawable(cardView);
        // Twice the larger of the shadow size and the corner reach, plus twice the shadow and
        // inset. With maxShadowSize 4, cornerRadius 6 and insetShadow 1: max(4, 6+1+2) = 9, so 18
        // + (4+1)*2 = 28.
        return Math.max(shadowDrawable.maxShadowSize, (shadowDrawable.cornerRadius + shadowDrawable.insetShadow) + (shadowDrawable.maxShadowSize / 2)) * 2
                + (shadowDrawable.maxShadowSize + shadowDrawable.insetShadow) * 2;
    }

     @Override
     public final void setMaxElevation(CardView cardView, float elevation) {
        ShadowRoundedDrawable shadowDrawable = CardDelegateBase.getShadowDrawable(cardView);
        // Keeps the current elevation and replaces only the maximum.
        shadowDrawable.setShadowSize(shadowDrawable.shadowSize, elevation);
        applyPadding(cardView);
    }

     @Override
     public final float getMinHeight(CardView cardView) {
        ShadowRoundedDrawable shadowDrawable = CardDelegateBase.getShadowDrawable(cardView);
        // Same shape as the width, but the shadow counts 1.5 times vertically. With the same
        // values: max(4, 7+3) = 10, so 20 + (6+1)*2 = 34.
        return Math.max(shadowDrawable.maxShadowSize, (shadowDrawable.cornerRadius + shadowDrawable.insetShadow) + ((shadowDrawable.maxShadowSize * 1.5F) / 2)) * 2
                + (shadowDrawable.maxShadowSize * 1.5F + shadowDrawable.insetShadow) * 2;
    }

     @Override
     public final void setElevation(CardView cardView, float elevation) {
        ShadowRoundedDrawable shadowDrawable = CardDelegateBase.getShadowDrawable(cardView);
        // Keeps the maximum. Unlike the other size setters, it does not reapply padding.
        shadowDrawable.setShadowSize(elevation, shadowDrawable.maxShadowSize);
    }

     @Override
     public final float getRadius(CardView cardView) {
        return CardDelegateBase.getShadowDrawable(cardView).cornerRadius;
    }

     @Override
     public final float getElevation(CardView cardView) {
        return CardDelegateBase.getShadowDrawable(cardView).shadowSize;
    }

     @Override
     public final void onCompatPaddingChanged(CardView cardView) {
    }

     @Override
     public final void onPreventCornerOverlapChanged(CardView cardView) {
        ShadowRoundedDrawable shadowDrawable = CardDelegateBase.getShadowDrawable(cardView);
        shadowDrawable.setPreventCornerOverlap(cardView.getPreventCornerOverlap());
        // Padding is reapplied after the flag is copied, so the card picks up the drawable's
        // current padding.
        applyPadding(cardView);
    }
}

/*
 * Uses the platform for card shadows. The background is a plain RoundedColorDrawable, while
 * elevation and outline clipping are set on the View itself. The drawable also keeps the maximum
 * elevation, in its padding field, along with the two padding flags. setMaxElevation is the one
 * place that turns these into content padding, so both flag callbacks route through it.
 */
package com.bridetia.media.mobile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

/**
 * NewApi is suppressed because setClipToOutline, setElevation and getElevation are API 21 calls.
 */
@SuppressLint("NewApi")
final class LollipopCardDelegate implements CardDelegate {
     @Override
     public final float getMaxElevation(CardView cardView) {
        return ((RoundedColorDrawable) cardView.getBackground()).padding;
    }

     @Override
     public final void initialize() {
    }

     @Override
     public final void setRadius(CardView cardView, float radius) {
        RoundedColorDrawable g = (RoundedColorDrawable) cardView.getBackground();
        // Skips the bounds update and the redraw when the radius is unchanged.
        if ((radius != g.radius)) {
            g.radius = radius;
            g.updateBounds(null);
            g.invalidateSelf();
        }
    }

     @Override
     public final void setColor(CardView cardView, int color) {
        RoundedColorDrawable g = (RoundedColorDrawable) cardView.getBackground();
        g.paint.setColor(color);
        g.invalidateSelf();
    }

     @Override
     public final void create(CardView cardView, Context context, int backgroundColor, float radius, float elevation, float maxElevation) {
        cardView.setBackgroundDrawable(new RoundedColorDrawable(backgroundColor, radius));
        View view = (View) cardView;
        view.setClipToOutline(true);
        view.setElevation(elevation);
        // Applies the padding flags and the content padding once, right after the background
        // exists.
        setMaxElevation(cardView, maxElevation);
    }

     @Override
     public final float getMinWidth(CardView cardView) {
        // Twice the radius: a radius of 8 gives 16.
        return getRadius(cardView) * 2;
    }

     @Override
     public final void setMaxElevation(CardView cardView, float maxElevation) {
        RoundedColorDrawable g = (RoundedColorDrawable) cardView.getBackground();
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        // A change in the size or in either flag refreshes the drawable's bounds and redraws it.
        if (maxElevation != g.padding || g.useCompatPadding != useCompatPadding || g.preventCornerOverlap != preventCornerOverlap) {
            g.padding = maxElevation;
            g.useCompatPadding = useCompatPadding;
            g.preventCornerOverlap = preventCornerOverlap;
            g.updateBounds(null);
            g.invalidateSelf();
        }
        // Without compat padding, the platform shadow needs no room inside the card.
        if (!cardView.getUseCompatPadding()) {
            cardView.setShadowPadding(0, 0, 0, 0);
            return;
        }
        float maxShadowSize = getMaxElevation(cardView);
        float radius = getRadius(cardView);
        // Rounds up so the padding is never smaller than the computed shadow: 4.2 becomes 5. Left
        // and right share one value, and top and bottom share another.
        int hPadding = (int) Math.ceil(ShadowRoundedDrawable.calculateHorizontalPadding(maxShadowSize, radius, cardView.getPreventCornerOverlap()));
        int vPadding = (int) Math.ceil(ShadowRoundedDrawable.calculateVerticalPadding(maxShadowSize, radius, cardView.getPreventCornerOverlap()));
        cardView.setShadowPadding(hPadding, vPadding, hPadding, vPadding);
    }

     @Override
     public final float getMinHeight(CardView cardView) {
        return getRadius(cardView) * 2;
    }

     @Override
     public final void setElevation(CardView cardView, float elevation) {
        ((View) cardView).setElevation(elevation);
    }

     @Override
     public final float getRadius(CardView cardView) {
        return ((RoundedColorDrawable) cardView.getBackground()).radius;
    }

     @Override
     public final float getElevation(CardView cardView) {
        return ((View) cardView).getElevation();
    }

     @Override
     public final void onCompatPaddingChanged(CardView cardView) {
        // Passes the current value back in, so the change check sees only the new flag.
        setMaxElevation(cardView, getMaxElevation(cardView));
    }

     @Override
     public final void onPreventCornerOverlapChanged(CardView cardView) {
        setMaxElevation(cardView, getMaxElevation(cardView));
    }
}

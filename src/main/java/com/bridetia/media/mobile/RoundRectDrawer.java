package com.bridetia.media.mobile;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Draws the filled rounded rectangle of a card.
 */
interface RoundRectDrawer {
    void draw(Canvas canvas, RectF bounds, float cornerRadius, Paint paint);
}

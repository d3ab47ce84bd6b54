/*
 * Describes a strategy for giving a card view its rounded, shadowed background. The
 * implementations store radius, color and shadow sizes in the card's background drawable and read
 * them back from it, so create must install that drawable before any getter or setter runs.
 */
package com.bridetia.media.mobile;

import android.content.Context;

interface CardDelegate {
    
     float getMaxElevation(CardView cardView);

     void initialize();

     void setRadius(CardView cardView, float radius);

     void setColor(CardView cardView, int color);

     void create(CardView cardView, Context context, int backgroundColor, float cornerRadius, float elevation, float maxElevation);

     float getMinWidth(CardView cardView);

     void setMaxElevation(CardView cardView, float maxElevation);

     float getMinHeight(CardView cardView);

     void setElevation(CardView cardView, float elevation);

     float getRadius(CardView cardView);

     float getElevation(CardView cardView);

     void onCompatPaddingChanged(CardView cardView);

     void onPreventCornerOverlapChanged(CardView cardView);
}

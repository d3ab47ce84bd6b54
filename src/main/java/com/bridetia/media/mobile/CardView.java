/*
 * Lists what a card delegate needs from its card: access to the background, the two padding flags,
 * and a way to set shadow padding.
 */
package com.bridetia.media.mobile;

import android.graphics.drawable.Drawable;

interface CardView {
    
     void setShadowPadding(int left, int top, int right, int bottom);

     Drawable getBackground();

     boolean getPreventCornerOverlap();

     boolean getUseCompatPadding();

     void setBackgroundDrawable(Drawable drawable);
}

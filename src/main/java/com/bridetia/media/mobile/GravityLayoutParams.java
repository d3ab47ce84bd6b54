package com.bridetia.media.mobile;

import android.view.ViewGroup;

/**
 * Margin layout params with a gravity, for ViewNode.setLayoutGravity.
 */
public class GravityLayoutParams extends ViewGroup.MarginLayoutParams {
    public int gravity;

    public GravityLayoutParams(int width, int height) {
        super(width, height);
    }
}

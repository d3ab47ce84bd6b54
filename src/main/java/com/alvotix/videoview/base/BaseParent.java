package com.alvotix.videoview.base;

import android.content.Context;
import android.view.Surface;
import android.widget.FrameLayout;

/**
 * The view that hosts a TextureRenderView and takes the surface it draws on.
 */
public abstract class BaseParent extends FrameLayout {

    public BaseParent(Context context) {
        super(context);
    }

    public abstract void setSurface(Surface surface);
}

/*
 * Wraps a LinearLayout as a ContainerComponent, so the children added to it are stacked in one row
 * or column; getLinearLayout casts the view that createView2 built.
 */
package com.bridetia.media.mobile;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * ContainerComponent over a LinearLayout.
 */
public class LinearContainer extends ContainerComponent {
    public LinearContainer(Context context) {
        super(context);
    }

    @Override
    public View createView2() {
        return new LinearLayout(this.context);
    }

    public LinearLayout getLinearLayout() {
        return (LinearLayout) super.createView();
    }

    // 0 = horizontal, 1 = vertical, as LinearLayout counts them.
    public final void setOrientation2(int orientation) {
        this.getLinearLayout().setOrientation(orientation);
    }
}

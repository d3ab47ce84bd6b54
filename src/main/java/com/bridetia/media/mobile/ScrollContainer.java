/*
 * Wraps a ScrollView as a ContainerComponent: createView2 builds the view from the stored context,
 * and getScrollView returns the view from the base createView, cast to ScrollView.
 */
package com.bridetia.media.mobile;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;

/**
 * ContainerComponent over a ScrollView, which takes one child.
 */
public class ScrollContainer extends ContainerComponent {
    public ScrollContainer(Context context) {
        super(context);
    }

    @Override
    public View createView2() {
        return new ScrollView(this.context);
    }

    public ScrollView getScrollView() {
        return (ScrollView) super.createView();
    }
}

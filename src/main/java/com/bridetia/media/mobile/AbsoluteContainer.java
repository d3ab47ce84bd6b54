/*
 * ContainerComponent whose view is an AbsoluteLayout, built in the component's context.
 */
package com.bridetia.media.mobile;

import android.content.Context;
import android.view.View;
import android.widget.AbsoluteLayout;

/**
 * ContainerComponent over an AbsoluteLayout; the screens' root.
 */
public class AbsoluteContainer extends ContainerComponent {
    public AbsoluteContainer(Context context) {
        super(context);
    }

    @Override
    public View createView2() {
        return new AbsoluteLayout(this.context);
    }
}

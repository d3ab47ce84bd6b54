package com.bridetia.media.mobile;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

/**
 * ViewNode over an indeterminate ProgressBar, shown while a list loads.
 */
public class ProgressView extends ViewNode {
    public ProgressView(Context context) {
        super(context);
    }

    @Override
    public View createView2() {
        return new ProgressBar(this.context);
    }

    public ProgressBar getProgressBar() {
        return (ProgressBar) super.createView();
    }
}

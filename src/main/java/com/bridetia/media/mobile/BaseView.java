package com.bridetia.media.mobile;

import android.content.Context;
import android.view.View;

/**
 * Root of every component: holds the context and the size and margin hooks that ViewNode fills in.
 * Components without a view of their own hand out a hidden placeholder from createView.
 */
public class BaseView {
    public Context context;
    private View placeholder;

    public BaseView() {
    }

    public BaseView(Context context) {
        // Set before ViewNode's constructor calls createView2, which reads it.
        this.context = context;
    }

    public View createView() {
        if (this.placeholder == null) {
            this.placeholder = new View(this.context);
            this.placeholder.setVisibility(View.GONE);
        }
        return this.placeholder;
    }

    public void onVisibilityChanged(int value) {
    }

    public void onLayoutChanged(int value) {
    }

    public void setMarginTop(int value) {
    }

    public void setMarginRight(int value) {
    }

    public void setMarginBottom(int value) {
    }

    public void setMarginLeft() {
    }

    public int dpToPx(int dp) {
        return (int) (dp * this.context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

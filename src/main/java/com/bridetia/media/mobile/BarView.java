/*
 * Shows a list and passes row taps and long presses to two optional listeners by row position. The
 * item listeners are set once in the constructor and read the listener fields at event time, so
 * those fields can be set or changed later.
 */
package com.bridetia.media.mobile;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

/**
 * ViewNode over a ListView: a tap on a row goes to primaryClickListener, a long press to
 * secondaryClickListener.
 */
public final class BarView extends ViewNode {
    public ItemClickListener primaryClickListener;
    public ItemSecondaryClickListener secondaryClickListener;

    public BarView(Context context) {
        super(context);
        getListView().setOnItemClickListener((parent, view, position, id) -> {
            if (primaryClickListener != null)
                primaryClickListener.onItemClick(position);
        });
        // Returning true consumes the long press, so no tap follows it.
        getListView().setOnItemLongClickListener((parent, view, position, id) -> {
            if (secondaryClickListener != null)
                secondaryClickListener.onItemSecondaryClick(position);
            return true;
        });
    }

    @Override
    public View createView2() {
        return new ListView(this.context);
    }

    public ListView getListView() {
        // Casts the view that createView gives, which comes from createView2 as a ListView.
        return (ListView) super.createView();
    }

    public void setAdapter(VideoListAdapter adapter) {
        getListView().setAdapter(adapter);
    }

    public void setDividerEnabled(boolean enabled) {
        // Only turning dividers off has an effect; true leaves the divider unchanged.
        if (!enabled)
            getListView().setDivider(null);
    }

    public int getChildCount() {
        return getListView().getChildCount();
    }

    public int getVisibility() {
        return getListView().getVisibility();
    }
}

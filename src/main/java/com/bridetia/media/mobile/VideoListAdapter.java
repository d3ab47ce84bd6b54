/*
 * Adapts a StringList to a list view: count and item come straight from the list, and the id is
 * the position. getView ignores convertView and asks itemProvider for a fresh ComponentMap on
 * every call, so itemProvider must be set before the first row is drawn.
 */
package com.bridetia.media.mobile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * One row per entry of its list; itemProvider builds each row's view.
 */
public final class VideoListAdapter extends BaseAdapter {
    public ItemProvider itemProvider;
    private StringList list;

    public VideoListAdapter(StringList list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return itemProvider.getComponentMap(position).getComponent("线性布局").createView();
    }
}

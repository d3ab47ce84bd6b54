package com.bridetia.media.mobile;

/**
 * Called when a list row is tapped.
 */
public interface ItemClickListener {
    void onItemClick(int position);
}

package com.bridetia.media.mobile;

/**
 * Called when a list row is long-pressed.
 */
public interface ItemSecondaryClickListener {
    void onItemSecondaryClick(int position);
}

/*
 * Callback with no arguments that a ViewNode runs on a long press of its view.
 */
package com.bridetia.media.mobile;

public interface LongClickListener {
    void onLongClick();
}

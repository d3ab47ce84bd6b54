/*
 * Callback with no arguments that a ViewNode runs when its view is clicked.
 */
package com.bridetia.media.mobile;

public interface ClickListener {
    void onClick();
}

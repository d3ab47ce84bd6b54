/*
 * Called when the player reports that a long touch has started. Long-touch moves are not forwarded
 * to any listener.
 */
package com.bridetia.media.mobile;

public interface LongTouchDownListener {
    
     void onLongTouchDown();
    
}

/*
 * Called when the player reports that a long touch has ended, via VideoViewCallbackAdapter.
 */
package com.bridetia.media.mobile;

public interface LongTouchUpListener {
    
     void onLongTouchUp();
    
}

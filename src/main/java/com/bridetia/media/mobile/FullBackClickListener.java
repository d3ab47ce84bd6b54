/*
 * Receives the player's full back click, as forwarded by VideoViewCallbackAdapter when this
 * listener is set.
 */
package com.bridetia.media.mobile;

public interface FullBackClickListener {
    
     void onClick();
    
}

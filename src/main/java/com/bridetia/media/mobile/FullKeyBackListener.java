/*
 * Receives the player's full key-back event, as forwarded by VideoViewCallbackAdapter when this
 * listener is set.
 */
package com.bridetia.media.mobile;

public interface FullKeyBackListener {
    
     void onKeyBack();
    
}

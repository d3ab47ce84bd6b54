/*
 * Receives the player's float toggle event; VideoViewCallbackAdapter calls it when this listener
 * is set.
 */
package com.bridetia.media.mobile;

public interface ToggleFloatListener {
    
     void onToggle();
    
}

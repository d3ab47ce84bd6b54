/*
 * Receives the player's normal toggle event. The full toggle has no matching listener.
 */
package com.bridetia.media.mobile;

public interface ToggleNormalListener {
    
     void onToggle();
    
}

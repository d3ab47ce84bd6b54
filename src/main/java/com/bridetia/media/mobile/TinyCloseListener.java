/*
 * Receives the player's tiny close click, forwarded only when this listener is set.
 */
package com.bridetia.media.mobile;

public interface TinyCloseListener {
    
     void onClose();
    
}

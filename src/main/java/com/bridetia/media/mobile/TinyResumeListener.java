/*
 * Receives the player's tiny resume click, forwarded only when this listener is set.
 */
package com.bridetia.media.mobile;

public interface TinyResumeListener {
    
     void onResume();
    
}

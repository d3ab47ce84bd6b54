/*
 * Callback for playback completion. VideoViewCallbackAdapter passes the player's isPlaying flag in
 * as live.
 */
package com.bridetia.media.mobile;

public interface CompletionListener {
     
     void onCompletion(
            boolean live);
    
}

/*
 * Called when the player reports that it is prepared; live is passed through unchanged.
 */
package com.bridetia.media.mobile;

public interface PreparedListener {
    
     void onPrepared(
            boolean live);
    
}

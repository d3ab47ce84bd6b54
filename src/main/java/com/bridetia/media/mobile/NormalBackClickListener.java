/*
 * Receives the player's normal back click through VideoViewCallbackAdapter's onNormalBackClick.
 */
package com.bridetia.media.mobile;

public interface NormalBackClickListener {
    
     void onBackClick();
    
}

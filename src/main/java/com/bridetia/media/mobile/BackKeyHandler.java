/*
 * Handles the back key for a web-view screen. While the web view has earlier history it steps back
 * one page, and it finishes the activity only when no earlier page remains. It returns true for
 * back in both cases, so the key is consumed.
 */
package com.bridetia.media.mobile;

import android.view.KeyEvent;

final class BackKeyHandler implements KeyHandler {
    
     private ZuolqckActivity activity;
    
     BackKeyHandler(ZuolqckActivity activity) {
        this.activity = activity;
    }

     @Override
     public final boolean onKey(int keyCode) {
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            if (activity.titleView.getWebView().canGoBack()) {
                activity.titleView.getWebView().goBack();
            } else {
                activity.finish();
            }
            return true;
        }
        // Other keys go on to the default handling.
        return false;
    }
    
}

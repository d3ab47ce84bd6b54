/*
 * Shows the text handed to onTitle in the activity's title view through setText2.
 */
package com.bridetia.media.mobile;

final class ZuolqckUrlLoader implements TitleHandler {
    
     private ZuolqckActivity activity;
    
     ZuolqckUrlLoader(ZuolqckActivity activity) {
        this.activity = activity;
    }

     @Override
     public final void onTitle(String text) {
        activity.titleView.setText2(text);
    }
    
}

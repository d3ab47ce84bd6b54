/*
 * Opens the activity's player page for a clicked list item. The video list item at the clicked
 * position is passed as the launch parameter.
 */
package com.bridetia.media.mobile;

final class PageChangeForwarder implements ItemClickListener {
    
     private ZilkActivity activity;
    
     PageChangeForwarder(ZilkActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onItemClick(int position) {
        activity.launchActivityWithParam(activity.playerPage, activity.videoList.getItem(position));
    }
}

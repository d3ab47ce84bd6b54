/*
 * Long-pressing a list row opens the settings page, with the videoList item at that row passed as
 * its parameter.
 */
package com.bridetia.media.mobile;

final class DeletePageForwarder implements ItemSecondaryClickListener {
    
     private ZilkActivity activity;
    
     DeletePageForwarder(ZilkActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onItemSecondaryClick(int position) {
        activity.launchActivityWithParam(activity.settingsPage, activity.videoList.getItem(position));
    }
}

/*
 * Finishes its ZuolqckActivity whenever the back callback fires, without any other check.
 */
package com.bridetia.media.mobile;

final class FinishOnCloseHandler implements BackHandler {
    
     private ZuolqckActivity activity;
    
     FinishOnCloseHandler(ZuolqckActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onBack() {
        this.activity.finish();
    }
}

/*
 * Finishes its ZilkActivity on every click. The activity it finishes is fixed once, in the
 * constructor.
 */
package com.bridetia.media.mobile;

final class FinishActivityHandler implements ClickListener {
    
     private ZilkActivity activity;
    
     FinishActivityHandler(ZilkActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick() {
        this.activity.finish();
    }
}

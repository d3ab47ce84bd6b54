/*
 * On every tick, shows the current time as hours and minutes in the activity's clock label, for
 * example 09:05.
 */
package com.bridetia.media.mobile;

final class ClockTickHandler implements TickListener {
     private ZilkActivity activity;

     ClockTickHandler(ZilkActivity activity) {
        this.activity = activity;
    }

     @Override
     public final void onTick() {
        activity.clockLabel.setText2(AppUtils.formatCurrentTime("HH:mm"));
    }
}

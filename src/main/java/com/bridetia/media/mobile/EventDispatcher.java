/*
 * Repeating timer: start schedules this Runnable on a Handler, and each run calls tickListener and
 * schedules itself again after interval ms, until running is cleared by a later start with a
 * non-positive interval.
 */
package com.bridetia.media.mobile;

import android.content.Context;
import android.os.Handler;

public final class EventDispatcher extends BaseView implements Runnable {
    public TickListener tickListener;
    private Handler handler;
    private int interval;
    private boolean running;

    public EventDispatcher() {
        super();
        // Handler() binds to the Looper of the calling thread, so the ticks run on the thread that
        // built this object.
        Handler handler = new Handler();
        this.handler = handler;
    }

    public EventDispatcher(Context context) {
        super(context);
        Handler handler = new Handler();
        this.handler = handler;
    }

    // Starts ticking every interval ms; a non-positive interval stops further ticks.
    public final void start(int interval) {
        this.interval = interval;

        if (interval > 0) {
            this.running = true;
        } else {
            this.running = false;
        }

        if (this.running) {
            // Removing pending runs first keeps repeated start calls from stacking two tick
            // chains; start(500) called twice still gives one tick every 500 ms.
            this.handler.removeCallbacks(this);
            this.handler.postDelayed(this, (long) interval);
        }
    }

    public final void run() {
        // After start(500) then start(0), a run already posted still fires once, but returns here
        // without ticking or reposting, which ends the chain.
        if (!this.running)
            return;
        if (this.tickListener != null)
            this.tickListener.onTick();
        this.handler.postDelayed(this, (long) this.interval);
    }
}

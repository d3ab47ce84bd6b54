/*
 * Callback that EventDispatcher runs on each timer tick.
 */
package com.bridetia.media.mobile;

public interface TickListener {
    void onTick();
}

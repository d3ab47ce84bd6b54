/*
 * Callback that SwitchRow runs when its switch turns off, through SwitchCheckForwarder.
 */
package com.bridetia.media.mobile;

public interface UncheckedListener {
    void onUnchecked();
}

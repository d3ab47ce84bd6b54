/*
 * Callback that SwitchRow runs when its switch turns on, through SwitchCheckForwarder.
 */
package com.bridetia.media.mobile;

public interface CheckedListener {
    void onChecked();
}

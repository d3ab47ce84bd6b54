/*
 * Callback with no arguments that DialogComponent's positive button triggers through
 * DialogClickForwarder.
 */
package com.bridetia.media.mobile;

public interface ActionListener {
    void onAction();
}

/*
 * Work that LoadTask runs on a background thread; LoadTask does not pass its returned value on.
 */
package com.bridetia.media.mobile;

public interface Loader {
    Object load();
}

package com.bridetia.media.mobile;

/**
 * Receives the text that the opening screen passed with launchActivityWithParam.
 */
public interface TitleHandler {
    void onTitle(String title);
}

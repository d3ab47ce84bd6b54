/*
 * Opens the URL through BrowserIntent with the shared activity instance, and catches no exceptions
 * here.
 */
package com.bridetia.media.mobile;

final class UriLauncherListener implements LinkHandler {

    @Override
    public final void handle(String url) {
        BrowserIntent.openUrl(BofqActivity.instance, url);
    }

}

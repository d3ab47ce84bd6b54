/*
 * Passes the bytes that ImageLoader delivers for a URL to ScreenshotView.setImageBytes; the start
 * notice is ignored.
 */
package com.bridetia.media.mobile;

final class ImageLoadForwarder implements ImageLoadCallback {
    private ScreenshotView owner;

    ImageLoadForwarder(ScreenshotView owner) {
        this.owner = owner;
    }

    public final void onImageLoaded(String url, byte[] bytes) {
        this.owner.setImageBytes(bytes);
    }

    public final void onStart(String url) {}
}

/*
 * Handles a download that the web view starts by passing its URL to the owning BrowserView's
 * uriListener, if one is set.
 */
package com.bridetia.media.mobile;

import android.net.Uri;
import android.webkit.DownloadListener;

final class DownloadStartListener
        implements DownloadListener {
    private BrowserView owner;

    DownloadStartListener(BrowserView owner) {
        this.owner = owner;
    }

    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Uri uri = Uri.parse(url);
        String name = uri.getLastPathSegment();
        if (contentDisposition != null) {
            int i= contentDisposition.indexOf("filename=\"");
            if (i != -1) {
                int start = i + 10;
                // j is the closing quote after the name.
                int j = contentDisposition.indexOf('"', start);
                if (j > start)
                    contentDisposition.substring(start, j);
            }
        }
        BrowserView browserView = this.owner;
        // The URL goes on unchanged; the user agent, MIME type and content length are not handed
        // to the listener.
        if (browserView.uriListener != null)
            browserView.uriListener.handle(url);
    }
}

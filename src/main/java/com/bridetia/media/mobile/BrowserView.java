package com.bridetia.media.mobile;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * ViewNode over a WebView. Web links and downloads go to uriListener when one is set (links stay
 * in the page otherwise); links of other schemes go to safeUriListener.
 */
public final class BrowserView extends ViewNode {
    public UrlHandler safeUriListener;
    public LinkHandler uriListener;

    public BrowserView(Context context) {
        super(context);
        getWebView().setDownloadListener(new DownloadStartListener(this));
        getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    if (uriListener == null)
                        return false;
                    uriListener.handle(url);
                } else if (safeUriListener != null) {
                    safeUriListener.handle(url);
                }
                return true;
            }
        });
    }

    @Override
    public View createView2() {
        return new WebView(this.context);
    }

    public WebView getWebView() {
        return (WebView) super.createView();
    }

    // Loads the given address.
    public void setText2(String url) {
        getWebView().loadUrl(url);
    }
}

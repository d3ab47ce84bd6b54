/*
 * Opens a URL in an app that handles ACTION_VIEW for it; the two constructors build an empty
 * intent or copy another one.
 */
package com.bridetia.media.mobile;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class BrowserIntent extends Intent {
    public BrowserIntent() {}

    public BrowserIntent(Intent intent) {
        super(intent);
    }

    public static void openUrl(Activity activity, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW,  uri);
        // startActivity throws ActivityNotFoundException when no installed app can view the parsed
        // URI.
        activity.startActivity(intent);
    }
}

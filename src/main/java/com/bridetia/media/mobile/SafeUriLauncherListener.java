/*
 * Opens a URL with BrowserIntent and catches any exception, showing a toast rather than letting a
 * failed launch reach the caller.
 */
package com.bridetia.media.mobile;

final class SafeUriLauncherListener implements UrlHandler {
    private BofqActivity activity;

    SafeUriLauncherListener(BofqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handle(String url) {
        try{
            BrowserIntent.openUrl(BofqActivity.instance, url);
        }
        catch (Exception e){
            activity.showToast("打开失败或应用未安装");
        }
    }

}

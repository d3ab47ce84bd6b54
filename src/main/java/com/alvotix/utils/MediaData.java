package com.alvotix.utils;

/**
 * What EasyVideoView.openVideo plays: a display title, the path or URL, and the type (0 = video on
 * demand, 1 = live).
 */
public class MediaData {
    public final String title;
    public final String url;
    public final int type;

    public MediaData(String title, String url, int type) {
        this.title = title;
        this.url = url;
        this.type = type;
    }
}

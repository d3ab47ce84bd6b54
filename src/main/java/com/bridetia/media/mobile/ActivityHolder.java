/*
 * Holds an activity reference whose package-private field PermissionHelper reads directly when it
 * checks permissions.
 */
package com.bridetia.media.mobile;

import android.app.Activity;

public final class ActivityHolder {
    Activity activity;
    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}

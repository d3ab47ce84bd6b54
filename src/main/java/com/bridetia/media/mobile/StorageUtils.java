/*
 * Holds the external storage root as an absolute path, read once when the class loads.
 */
package com.bridetia.media.mobile;

import android.os.Environment;

public final class StorageUtils {
    public static final String externalStorageDir = Environment.getExternalStorageDirectory().getAbsolutePath();

    public StorageUtils() {}
}

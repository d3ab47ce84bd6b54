package com.bridetia.media.mobile;

import java.util.ArrayList;

/**
 * List of strings such as video paths and titles; getString and getItem read one entry.
 */
public final class StringList extends ArrayList<String> {
    public String getString(int index) {
        return get(index);
    }

    public String getItem(int index) {
        return get(index);
    }
}

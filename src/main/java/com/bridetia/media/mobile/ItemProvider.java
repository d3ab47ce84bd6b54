package com.bridetia.media.mobile;

/**
 * Builds the components of one list row.
 */
public interface ItemProvider {
    ComponentMap getComponentMap(int position);
}

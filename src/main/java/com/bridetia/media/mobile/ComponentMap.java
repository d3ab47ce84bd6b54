package com.bridetia.media.mobile;

import java.util.HashMap;

/**
 * The components of one list row by name; "线性布局" is the row's root.
 */
public final class ComponentMap {
    private final HashMap<String, ViewNode> components = new HashMap<>();

    public void addComponent(String name, ViewNode component) {
        components.put(name, component);
    }

    public ViewNode getComponent(String name) {
        return components.get(name);
    }
}

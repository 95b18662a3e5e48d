/*
 * Stand-in for the platform's menu item alias definition (not served by any registry).
 */
package com.solvovel.enterprise.b2c.shared.data;

/**
 * Another path of a menu item (view, edit, delete), with its caption.
 */
public class MenuItemAliasDef {

    private final String caption;

    private final String path;

    public MenuItemAliasDef(String caption, String path) {
        this.caption = caption;
        this.path = path;
    }

    public String getCaption() {
        return caption;
    }

    public String getPath() {
        return path;
    }
}

/*
 * Stand-in for the platform's menu item definition (not served by any registry).
 */
package com.solvovel.enterprise.b2c.shared.data;

import java.util.List;

/**
 * A menu item: caption, description, the path it opens, icon name and the item's other paths.
 */
public class MenuItemDef {

    private final String caption;

    private final String description;

    private final String path;

    private final String icon;

    private final List<MenuItemAliasDef> aliases;

    public MenuItemDef(String caption, String description, String path, String icon,
            List<MenuItemAliasDef> aliases) {
        this.caption = caption;
        this.description = description;
        this.path = path;
        this.icon = icon;
        this.aliases = aliases;
    }

    public String getCaption() {
        return caption;
    }

    public String getDescription() {
        return description;
    }

    public String getPath() {
        return path;
    }

    public String getIcon() {
        return icon;
    }

    public List<MenuItemAliasDef> getAliases() {
        return aliases;
    }
}

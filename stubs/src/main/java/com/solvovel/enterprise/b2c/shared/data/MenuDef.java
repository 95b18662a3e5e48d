/*
 * Stand-in for the platform's menu definition (not served by any registry).
 */
package com.solvovel.enterprise.b2c.shared.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * An application menu: caption, description, icon name, the path of its landing page and its items
 * in the order added.
 */
public class MenuDef {

    private final String caption;

    private final String description;

    private final String icon;

    private final String path;

    private final List<MenuItemDef> menuItems;

    private MenuDef(Builder builder) {
        this.caption = builder.caption;
        this.description = builder.description;
        this.icon = builder.icon;
        this.path = builder.path;
        this.menuItems = Collections.unmodifiableList(new ArrayList<MenuItemDef>(builder.menuItems));
    }

    public String getCaption() {
        return caption;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public String getPath() {
        return path;
    }

    public List<MenuItemDef> getMenuItems() {
        return menuItems;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        private String caption;

        private String description;

        private String icon;

        private String path;

        private final List<MenuItemDef> menuItems = new ArrayList<MenuItemDef>();

        public Builder caption(String caption) {
            this.caption = caption;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder icon(String icon) {
            this.icon = icon;
            return this;
        }

        public Builder path(String path) {
            this.path = path;
            return this;
        }

        public Builder addMenuItem(String caption, String description, String path, String icon,
                MenuItemAliasDef... aliases) {
            menuItems.add(new MenuItemDef(caption, description, path, icon,
                    Collections.unmodifiableList(Arrays.asList(aliases))));
            return this;
        }

        public MenuDef build() {
            return new MenuDef(this);
        }
    }
}

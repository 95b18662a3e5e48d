/*
 * Stand-in for the platform's tiles page bean (not served by any registry).
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import java.util.List;

import com.tcdng.unify.web.ui.AbstractPageBean;

/**
 * Tiles page bean: the menu's caption, one tile per menu item, and the path of the tile last
 * opened.
 */
public abstract class AbstractTilesPageBean extends AbstractPageBean {

    private String title;

    private List<Tile> tiles;

    private String openPath;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Tile> getTiles() {
        return tiles;
    }

    public void setTiles(List<Tile> tiles) {
        this.tiles = tiles;
    }

    public String getOpenPath() {
        return openPath;
    }

    public void setOpenPath(String openPath) {
        this.openPath = openPath;
    }

    /**
     * A tile: a menu item's caption and description as shown, its icon name and its path.
     */
    public static class Tile {

        private final String caption;

        private final String description;

        private final String icon;

        private final String path;

        public Tile(String caption, String description, String icon, String path) {
            this.caption = caption;
            this.description = description;
            this.icon = icon;
            this.path = path;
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
    }
}

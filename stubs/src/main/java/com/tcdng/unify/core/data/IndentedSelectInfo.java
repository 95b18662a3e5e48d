/*
 * Stand-in for an indented select item of a later Unify release (Unify 4.1.6 lacks it): one line
 * of an indented list that can be selected.
 */
package com.tcdng.unify.core.data;

/**
 * Indented select information.
 */
public class IndentedSelectInfo {

    private String code;

    private String caption;

    private String description;

    private int depth;

    private boolean rows;

    private boolean selected;

    public IndentedSelectInfo(String code, String caption, String description, int depth, boolean rows,
            boolean selected) {
        this.code = code;
        this.caption = caption;
        this.description = description;
        this.depth = depth;
        this.rows = rows;
        this.selected = selected;
    }

    public String getCode() {
        return code;
    }

    public String getCaption() {
        return caption;
    }

    public String getDescription() {
        return description;
    }

    public int getDepth() {
        return depth;
    }

    public boolean isRows() {
        return rows;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

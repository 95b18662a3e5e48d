/*
 * Stand-in for the platform's registration data: table legend (not served by any registry).
 */
package com.solvovel.enterprise.data.common.registration.application;

/**
 * Table legend.
 */
public class TableLegend {

    private String color;

    private String label;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}

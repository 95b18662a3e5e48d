/*
 * Stand-in for the platform's registration data: enumeration item (not served by any registry).
 */
package com.solvovel.enterprise.data.common.registration.application;

/**
 * Enumeration item.
 */
public class EnumerationItem {

    private String code;

    private String label;

    private String color;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}

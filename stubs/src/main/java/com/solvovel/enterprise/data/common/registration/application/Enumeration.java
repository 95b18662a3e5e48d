/*
 * Stand-in for the platform's registration data: enumeration (not served by any registry).
 */
package com.solvovel.enterprise.data.common.registration.application;

import java.util.List;

/**
 * Registered enumeration.
 */
public class Enumeration {

    private String name;

    private String description;

    private String label;

    private boolean dynamic;

    private List<EnumerationItem> items;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isDynamic() {
        return dynamic;
    }

    public void setDynamic(boolean dynamic) {
        this.dynamic = dynamic;
    }

    public List<EnumerationItem> getItems() {
        return items;
    }

    public void setItems(List<EnumerationItem> items) {
        this.items = items;
    }
}

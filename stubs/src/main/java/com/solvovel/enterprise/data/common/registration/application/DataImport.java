/*
 * Stand-in for the platform's registration data: data import (not served by any registry).
 */
package com.solvovel.enterprise.data.common.registration.application;

/**
 * Registered data import.
 */
public class DataImport {

    private String name;

    private String description;

    private String label;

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
}

/*
 * Stand-in for the platform's registration data: dashboard option (not served by any registry).
 */
package com.solvovel.enterprise.data.common.registration.application;

/**
 * Dashboard option.
 */
public class DashboardOption {

    private String name;

    private String label;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}

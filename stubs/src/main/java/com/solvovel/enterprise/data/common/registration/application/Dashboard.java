/*
 * Stand-in for the platform's registration data: dashboard (not served by any registry).
 */
package com.solvovel.enterprise.data.common.registration.application;

import java.util.List;

/**
 * Registered dashboard.
 */
public class Dashboard {

    private String name;

    private String description;

    private List<DashboardOption> options;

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

    public List<DashboardOption> getOptions() {
        return options;
    }

    public void setOptions(List<DashboardOption> options) {
        this.options = options;
    }
}

/*
 * Stand-in for the platform's registration data: report (not served by any registry).
 */
package com.solvovel.enterprise.data.common.registration.application;

import java.util.List;

/**
 * Registered report.
 */
public class Report {

    private String name;

    private String description;

    private String title;

    private List<ReportParam> params;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ReportParam> getParams() {
        return params;
    }

    public void setParams(List<ReportParam> params) {
        this.params = params;
    }
}

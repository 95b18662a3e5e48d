/*
 * Stand-in for the platform's registration data: workflow user action (not served by any registry).
 */
package com.solvovel.enterprise.data.common.registration.application;

/**
 * Workflow step user action.
 */
public class WorkflowUserAction {

    private String name;

    private String label;

    private String highlight;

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

    public String getHighlight() {
        return highlight;
    }

    public void setHighlight(String highlight) {
        this.highlight = highlight;
    }
}

/*
 * Stand-in for the platform's registration data: workflow step (not served by any registry).
 */
package com.solvovel.enterprise.data.common.registration.application;

import java.util.List;

/**
 * Workflow step.
 */
public class WorkflowStep {

    private String name;

    private String description;

    private String label;

    private String type;

    private String applet;

    private List<WorkflowUserAction> userActions;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getApplet() {
        return applet;
    }

    public void setApplet(String applet) {
        this.applet = applet;
    }

    public List<WorkflowUserAction> getUserActions() {
        return userActions;
    }

    public void setUserActions(List<WorkflowUserAction> userActions) {
        this.userActions = userActions;
    }
}

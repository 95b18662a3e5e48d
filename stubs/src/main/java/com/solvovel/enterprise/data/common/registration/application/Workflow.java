/*
 * Stand-in for the platform's registration data: workflow (not served by any registry).
 */
package com.solvovel.enterprise.data.common.registration.application;

import java.util.List;

/**
 * Registered workflow.
 */
public class Workflow {

    private String name;

    private String description;

    private String label;

    private String entity;

    private String casePrefix;

    private String caseApplet;

    private String descFormat;

    private boolean manualSubmission;

    private List<WorkflowStep> steps;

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

    public String getEntity() {
        return entity;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public String getCasePrefix() {
        return casePrefix;
    }

    public void setCasePrefix(String casePrefix) {
        this.casePrefix = casePrefix;
    }

    public String getCaseApplet() {
        return caseApplet;
    }

    public void setCaseApplet(String caseApplet) {
        this.caseApplet = caseApplet;
    }

    public String getDescFormat() {
        return descFormat;
    }

    public void setDescFormat(String descFormat) {
        this.descFormat = descFormat;
    }

    public boolean isManualSubmission() {
        return manualSubmission;
    }

    public void setManualSubmission(boolean manualSubmission) {
        this.manualSubmission = manualSubmission;
    }

    public List<WorkflowStep> getSteps() {
        return steps;
    }

    public void setSteps(List<WorkflowStep> steps) {
        this.steps = steps;
    }
}

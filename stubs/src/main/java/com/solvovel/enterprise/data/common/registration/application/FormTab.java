/*
 * Stand-in for the platform's registration data: form tab (not served by any registry).
 */
package com.solvovel.enterprise.data.common.registration.application;

import java.util.List;

/**
 * Form tab.
 */
public class FormTab {

    private String tabName;

    private String label;

    private String contentType;

    private String childApplet;

    private String parentFieldName;

    private List<FormSection> sections;

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getChildApplet() {
        return childApplet;
    }

    public void setChildApplet(String childApplet) {
        this.childApplet = childApplet;
    }

    public String getParentFieldName() {
        return parentFieldName;
    }

    public void setParentFieldName(String parentFieldName) {
        this.parentFieldName = parentFieldName;
    }

    public List<FormSection> getSections() {
        return sections;
    }

    public void setSections(List<FormSection> sections) {
        this.sections = sections;
    }
}

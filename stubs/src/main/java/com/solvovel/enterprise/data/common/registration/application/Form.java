/*
 * Stand-in for the platform's registration data: form (not served by any registry).
 */
package com.solvovel.enterprise.data.common.registration.application;

import java.util.List;

/**
 * Registered form.
 */
public class Form {

    private String formName;

    private String formDescription;

    private String entity;

    private boolean remoteValidation;

    private List<FormTab> tabs;

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public String getFormDescription() {
        return formDescription;
    }

    public void setFormDescription(String formDescription) {
        this.formDescription = formDescription;
    }

    public String getEntity() {
        return entity;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public boolean isRemoteValidation() {
        return remoteValidation;
    }

    public void setRemoteValidation(boolean remoteValidation) {
        this.remoteValidation = remoteValidation;
    }

    public List<FormTab> getTabs() {
        return tabs;
    }

    public void setTabs(List<FormTab> tabs) {
        this.tabs = tabs;
    }
}

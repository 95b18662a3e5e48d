/*
 * Stand-in for the platform's registration data: applet (not served by any registry).
 */
package com.solvovel.enterprise.data.common.registration.application;

import java.util.List;

/**
 * Registered applet.
 */
public class Applet {

    private String appletName;

    private String appletDescription;

    private String label;

    private String type;

    private String entity;

    private String icon;

    private String createForm;

    private String maintainForm;

    private String table;

    private boolean primary;

    private boolean portalAccess;

    private List<AppletOption> options;

    public String getAppletName() {
        return appletName;
    }

    public void setAppletName(String appletName) {
        this.appletName = appletName;
    }

    public String getAppletDescription() {
        return appletDescription;
    }

    public void setAppletDescription(String appletDescription) {
        this.appletDescription = appletDescription;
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

    public String getEntity() {
        return entity;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCreateForm() {
        return createForm;
    }

    public void setCreateForm(String createForm) {
        this.createForm = createForm;
    }

    public String getMaintainForm() {
        return maintainForm;
    }

    public void setMaintainForm(String maintainForm) {
        this.maintainForm = maintainForm;
    }

    public String getTable() {
        return table;
    }

    public void setTable(String table) {
        this.table = table;
    }

    public boolean isPrimary() {
        return primary;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public boolean isPortalAccess() {
        return portalAccess;
    }

    public void setPortalAccess(boolean portalAccess) {
        this.portalAccess = portalAccess;
    }

    public List<AppletOption> getOptions() {
        return options;
    }

    public void setOptions(List<AppletOption> options) {
        this.options = options;
    }
}

/*
 * Persistent row in JN_REGAPPLET for an applet registered under a RegApplication, linked through
 * regApplicationId. The pair of regApplicationId and appletName is unique, so one name can appear
 * under different applications but only once within each. The name and description are required.
 * The label, type, entity, icon, the two form names and the table are optional strings, next to
 * two flags and a child list of RegAppletOption rows. getDescription returns appletDescription.
 */
package com.solvovel.janus.b2c.shared.entities.registry;

import com.solvovel.flowcentral.common.entities.BaseAuditEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.common.annotation.UniqueConstraint;
import com.tcdng.unify.core.annotation.ChildList;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;

import java.util.List;

/**
 * Registered applet entity.
 */
@Table(name = "JN_REGAPPLET", uniqueConstraints = { @UniqueConstraint({ "regApplicationId", "appletName" }) })
public class RegApplet extends BaseAuditEntity {

    // The foreign key to RegApplication ties each applet to its parent application and forms half
    // of the unique key.
    @ForeignKey(RegApplication.class)
    private Long regApplicationId;

    // appletName is required, holds up to 128 characters, and must be unique within its
    // application.
    @Column(name = "APPLET_NM", length = 128)
    private String appletName;

    @Column(name = "APPLET_DESC", length = 128)
    private String appletDescription;

    @Column(name = "APPLET_LABEL", length = 128, nullable = true)
    private String label;

    // The type is an optional string of up to 32 characters, and the class puts no check on its
    // values.
    @Column(name = "APPLET_TY", length = 32, nullable = true)
    private String type;

    // entity, icon, createForm and maintainForm give no column name, so their column names come
    // from the framework's default naming for the field.
    @Column(length = 128, nullable = true)
    private String entity;

    @Column(length = 64, nullable = true)
    private String icon;

    @Column(length = 128, nullable = true)
    private String createForm;

    @Column(length = 128, nullable = true)
    private String maintainForm;

    // The field table maps to the APPLET_TABLE column.
    @Column(name = "APPLET_TABLE", length = 128, nullable = true)
    private String table;

    // Primitive flags cannot be null and default to false until set.
    @Column(name = "PRIMARY_FG")
    private boolean primary;

    @Column(name = "PORTAL_ACCESS_FG")
    private boolean portalAccess;

    // The child list of RegAppletOption rows is null on a new instance until it is set or loaded.
    @ChildList
    private List<RegAppletOption> options;

    // Supplies the entity's description from appletDescription.
    @Override
    public String getDescription() {
        return appletDescription;
    }

    public Long getRegApplicationId() {
        return regApplicationId;
    }

    public void setRegApplicationId(Long regApplicationId) {
        this.regApplicationId = regApplicationId;
    }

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

    public List<RegAppletOption> getOptions() {
        return options;
    }

    public void setOptions(List<RegAppletOption> options) {
        this.options = options;
    }
}

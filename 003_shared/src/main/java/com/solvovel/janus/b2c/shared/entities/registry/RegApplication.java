/*
 * Persistent row in JN_REGAPPLICATION for an application registered under a RegService, linked
 * through regServiceId. The pair of regServiceId and applicationName is unique. Besides its own
 * columns, it carries three list-only service values that are read from the parent RegService row
 * when records are listed, plus a child list of RegApplet rows. The search test reads serviceName
 * from listed rows even though it never sets that value.
 */
package com.solvovel.janus.b2c.shared.entities.registry;

import com.solvovel.flowcentral.common.entities.BaseAuditEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.common.annotation.UniqueConstraint;
import com.tcdng.unify.core.annotation.ChildList;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;
import com.tcdng.unify.core.annotation.ListOnly;

import java.util.List;

/**
 * Registered application entity.
 */
@Table(name = "JN_REGAPPLICATION", uniqueConstraints = { @UniqueConstraint({ "regServiceId", "applicationName" }) })
public class RegApplication extends BaseAuditEntity {

    // The foreign key to RegService is half of the unique key and the key through which the three
    // list-only values are read.
    @ForeignKey(RegService.class)
    private Long regServiceId;

    // applicationName holds up to 64 characters and is required. For example, orderEntry may
    // repeat under another service but not under the same one.
    @Column(name = "APPLICATION_NM", length = 64)
    private String applicationName;

    @Column(name = "APPLICATION_DESC", length = 128)
    private String applicationDescription;

    @Column(name = "APPLICATION_LABEL", length = 128, nullable = true)
    private String label;

    // The module name is optional and holds up to 64 characters.
    @Column(name = "MODULE_NM", length = 64, nullable = true)
    private String module;

    // List-only values read through regServiceId from the RegService row.
    @ListOnly(key = "regServiceId", property = "serviceId")
    private String serviceId;

    // These list-only fields have no @Column, so they are not among this table's columns, and
    // changing them here does not alter the service.
    @ListOnly(key = "regServiceId", property = "serviceName")
    private String serviceName;

    @ListOnly(key = "regServiceId", property = "serviceVersion")
    private String serviceVersion;

    // The RegApplet rows in this child list point back to this row through their regApplicationId.
    @ChildList
    private List<RegApplet> applets;

    // Supplies the entity's description from applicationDescription.
    @Override
    public String getDescription() {
        return applicationDescription;
    }

    public Long getRegServiceId() {
        return regServiceId;
    }

    public void setRegServiceId(Long regServiceId) {
        this.regServiceId = regServiceId;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public String getApplicationDescription() {
        return applicationDescription;
    }

    public void setApplicationDescription(String applicationDescription) {
        this.applicationDescription = applicationDescription;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceVersion() {
        return serviceVersion;
    }

    public void setServiceVersion(String serviceVersion) {
        this.serviceVersion = serviceVersion;
    }

    public List<RegApplet> getApplets() {
        return applets;
    }

    public void setApplets(List<RegApplet> applets) {
        this.applets = applets;
    }
}

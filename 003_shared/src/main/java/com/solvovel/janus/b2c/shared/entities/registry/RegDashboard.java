/*
 * Persistent row in JN_REGDASHBOARD for a dashboard registered under a RegService, linked through
 * regServiceId, with dashboardName unique within each service. The name and description are
 * required, and both hold up to 128 characters. Three list-only service values are read from the
 * parent RegService row when records are listed. A child list holds RegDashboardOption rows.
 * getDescription returns dashboardDescription.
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
 * Registered dashboard entity.
 */
@Table(name = "JN_REGDASHBOARD", uniqueConstraints = { @UniqueConstraint({ "regServiceId", "dashboardName" }) })
public class RegDashboard extends BaseAuditEntity {

    // The foreign key to RegService scopes the unique name and supplies the key for the list-only
    // values.
    @ForeignKey(RegService.class)
    private Long regServiceId;

    // dashboardName must be unique per service, so the same name under two services is allowed.
    @Column(name = "DASHBOARD_NM", length = 128)
    private String dashboardName;

    @Column(name = "DASHBOARD_DESC", length = 128)
    private String dashboardDescription;

    // List-only values read through regServiceId from the RegService row.
    @ListOnly(key = "regServiceId", property = "serviceId")
    private String serviceId;

    // These values are not among this table's columns, so setting them does not change the parent
    // service.
    @ListOnly(key = "regServiceId", property = "serviceName")
    private String serviceName;

    @ListOnly(key = "regServiceId", property = "serviceVersion")
    private String serviceVersion;

    // The child list of RegDashboardOption rows is null on a new instance until it is set or
    // loaded.
    @ChildList
    private List<RegDashboardOption> options;

    // Supplies the entity's description from dashboardDescription.
    @Override
    public String getDescription() {
        return dashboardDescription;
    }

    public Long getRegServiceId() {
        return regServiceId;
    }

    public void setRegServiceId(Long regServiceId) {
        this.regServiceId = regServiceId;
    }

    public String getDashboardName() {
        return dashboardName;
    }

    public void setDashboardName(String dashboardName) {
        this.dashboardName = dashboardName;
    }

    public String getDashboardDescription() {
        return dashboardDescription;
    }

    public void setDashboardDescription(String dashboardDescription) {
        this.dashboardDescription = dashboardDescription;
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

    public List<RegDashboardOption> getOptions() {
        return options;
    }

    public void setOptions(List<RegDashboardOption> options) {
        this.options = options;
    }
}

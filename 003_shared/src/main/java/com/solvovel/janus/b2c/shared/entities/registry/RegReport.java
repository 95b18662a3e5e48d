/*
 * Persistent row in JN_REGREPORT for a report registered under a RegService, with reportName
 * unique within each service. The name and description are required, and the title is optional.
 * Three list-only service values are read from the parent RegService row when records are listed.
 * A child list holds RegReportParam rows, each linked back through regReportId.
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
 * Registered report entity.
 */
@Table(name = "JN_REGREPORT", uniqueConstraints = { @UniqueConstraint({ "regServiceId", "reportName" }) })
public class RegReport extends BaseAuditEntity {

    // The foreign key to RegService scopes the unique report name and keys the list-only values.
    @ForeignKey(RegService.class)
    private Long regServiceId;

    @Column(name = "REPORT_NM", length = 128)
    private String reportName;

    @Column(name = "REPORT_DESC", length = 128)
    private String reportDescription;

    // The title is optional and holds up to 128 characters.
    @Column(name = "REPORT_TITLE", length = 128, nullable = true)
    private String title;

    // List-only values read through regServiceId from the RegService row.
    @ListOnly(key = "regServiceId", property = "serviceId")
    private String serviceId;

    // These values are not among this table's columns, so setting them does not change the parent
    // service.
    @ListOnly(key = "regServiceId", property = "serviceName")
    private String serviceName;

    @ListOnly(key = "regServiceId", property = "serviceVersion")
    private String serviceVersion;

    // RegReportParam rows in this list carry this report's id in regReportId. The list is null on
    // a new instance until it is set or loaded.
    @ChildList
    private List<RegReportParam> params;

    // Supplies the entity's description from reportDescription.
    @Override
    public String getDescription() {
        return reportDescription;
    }

    public Long getRegServiceId() {
        return regServiceId;
    }

    public void setRegServiceId(Long regServiceId) {
        this.regServiceId = regServiceId;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public String getReportDescription() {
        return reportDescription;
    }

    public void setReportDescription(String reportDescription) {
        this.reportDescription = reportDescription;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public List<RegReportParam> getParams() {
        return params;
    }

    public void setParams(List<RegReportParam> params) {
        this.params = params;
    }
}

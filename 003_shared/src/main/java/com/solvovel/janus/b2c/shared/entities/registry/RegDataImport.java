/*
 * Persists a data import registered under a service in JN_REGDATAIMPORT, keyed by regServiceId
 * with dataImportName unique within that service. The stored columns are name, description and
 * label. serviceId, serviceName and serviceVersion are list-only values read through regServiceId
 * from the owning RegService rather than stored here. The description column, not the label, is
 * returned as the record's description.
 */
package com.solvovel.janus.b2c.shared.entities.registry;

import com.solvovel.flowcentral.common.entities.BaseAuditEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.common.annotation.UniqueConstraint;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;
import com.tcdng.unify.core.annotation.ListOnly;

/**
 * Registered data import entity.
 */
@Table(name = "JN_REGDATAIMPORT", uniqueConstraints = { @UniqueConstraint({ "regServiceId", "dataImportName" }) })
public class RegDataImport extends BaseAuditEntity {
    
    // Links the import to its RegService; it is part of the unique key and the key that the
    // list-only fields below are resolved through.
    @ForeignKey(RegService.class)
    private Long regServiceId;
    
    @Column(name = "DATAIMPORT_NM", length = 128)
    private String dataImportName;

    @Column(name = "DATAIMPORT_DESC", length = 128)
    private String dataImportDescription;
    
    @Column(name = "DATAIMPORT_LABEL", length = 64)
    private String label;
    
    // Not a column of this table; filled from the serviceId property of the RegService that
    // regServiceId points to. RegDataImportQuery.serviceId filters on this property name.
    @ListOnly(key = "regServiceId", property = "serviceId")
    private String serviceId;

    @ListOnly(key = "regServiceId", property = "serviceName")
    private String serviceName;

    @ListOnly(key = "regServiceId", property = "serviceVersion")
    private String serviceVersion;

    // Returns dataImportDescription, so the result is null when no description is set, even if a
    // label is present.
    @Override
    public String getDescription() {
        return dataImportDescription;
    }

    public Long getRegServiceId() {
        return regServiceId;
    }

    public void setRegServiceId(Long regServiceId) {
        this.regServiceId = regServiceId;
    }

    public String getDataImportName() {
        return dataImportName;
    }

    public void setDataImportName(String dataImportName) {
        this.dataImportName = dataImportName;
    }

    public String getDataImportDescription() {
        return dataImportDescription;
    }

    public void setDataImportDescription(String dataImportDescription) {
        this.dataImportDescription = dataImportDescription;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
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
}

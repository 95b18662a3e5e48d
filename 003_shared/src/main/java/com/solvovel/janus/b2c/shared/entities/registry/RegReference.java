/*
 * Persistent row in JN_REGREFERENCE for a reference registered under a RegService, with
 * referenceName unique within each service. The name, description and entity are required. The
 * search field, search table, list description format, order field and select handler are optional
 * strings. Three list-only values are read from the parent RegService row when records are listed.
 * Unlike the other service-scoped registry rows shown, it has no child list.
 */
package com.solvovel.janus.b2c.shared.entities.registry;

import com.solvovel.flowcentral.common.entities.BaseAuditEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.common.annotation.UniqueConstraint;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;
import com.tcdng.unify.core.annotation.ListOnly;

/**
 * Registered reference entity.
 */
@Table(name = "JN_REGREFERENCE", uniqueConstraints = { @UniqueConstraint({ "regServiceId", "referenceName" }) })
public class RegReference extends BaseAuditEntity {

    // The foreign key to RegService scopes the unique name and keys the list-only lookups.
    @ForeignKey(RegService.class)
    private Long regServiceId;

    // referenceName holds up to 128 characters and may repeat only across different services.
    @Column(name = "REFERENCE_NM", length = 128)
    private String referenceName;

    @Column(name = "REFERENCE_DESC", length = 128)
    private String referenceDescription;

    // entity is required and, like the optional fields after it, gives no column name, so its
    // column name follows the framework's default for the field.
    @Column(length = 128)
    private String entity;

    // searchField, orderField and selectHandler each hold up to 64 characters and may be null.
    @Column(length = 64, nullable = true)
    private String searchField;

    @Column(length = 128, nullable = true)
    private String searchTable;

    // listDescFormat allows up to 256 characters, more than any other field here. The class stores
    // it as given and does not parse it.
    @Column(length = 256, nullable = true)
    private String listDescFormat;

    @Column(length = 64, nullable = true)
    private String orderField;

    @Column(length = 64, nullable = true)
    private String selectHandler;

    // List-only values read through regServiceId from the RegService row.
    @ListOnly(key = "regServiceId", property = "serviceId")
    private String serviceId;

    // These values are not among this table's columns, so setting them does not change the parent
    // service.
    @ListOnly(key = "regServiceId", property = "serviceName")
    private String serviceName;

    @ListOnly(key = "regServiceId", property = "serviceVersion")
    private String serviceVersion;

    // Supplies the entity's description from referenceDescription.
    @Override
    public String getDescription() {
        return referenceDescription;
    }

    public Long getRegServiceId() {
        return regServiceId;
    }

    public void setRegServiceId(Long regServiceId) {
        this.regServiceId = regServiceId;
    }

    public String getReferenceName() {
        return referenceName;
    }

    public void setReferenceName(String referenceName) {
        this.referenceName = referenceName;
    }

    public String getReferenceDescription() {
        return referenceDescription;
    }

    public void setReferenceDescription(String referenceDescription) {
        this.referenceDescription = referenceDescription;
    }

    public String getEntity() {
        return entity;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public String getSearchField() {
        return searchField;
    }

    public void setSearchField(String searchField) {
        this.searchField = searchField;
    }

    public String getSearchTable() {
        return searchTable;
    }

    public void setSearchTable(String searchTable) {
        this.searchTable = searchTable;
    }

    public String getListDescFormat() {
        return listDescFormat;
    }

    public void setListDescFormat(String listDescFormat) {
        this.listDescFormat = listDescFormat;
    }

    public String getOrderField() {
        return orderField;
    }

    public void setOrderField(String orderField) {
        this.orderField = orderField;
    }

    public String getSelectHandler() {
        return selectHandler;
    }

    public void setSelectHandler(String selectHandler) {
        this.selectHandler = selectHandler;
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

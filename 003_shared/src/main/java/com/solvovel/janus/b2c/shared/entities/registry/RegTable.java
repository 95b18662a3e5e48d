/*
 * Records one table that a service declares when it registers an application, stored in
 * JN_REGTABLE under a foreign key to RegService. It is unique per service by tableName. Its
 * columns and legends hang off it as child lists. serviceId, serviceName and serviceVersion are
 * list-only values read from the owning RegService row through regServiceId, not stored here. The
 * registry test expects one RegTable row for one declared table, even after a second registration
 * of the same application.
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
 * Registered table entity.
 */
@Table(name = "JN_REGTABLE", uniqueConstraints = { @UniqueConstraint({ "regServiceId", "tableName" }) })
public class RegTable extends BaseAuditEntity {

    // This is the id of the owning RegService. The unique constraint pairs it with tableName, so
    // two services may each declare a table of the same name, but one service cannot declare two.
    @ForeignKey(RegService.class)
    private Long regServiceId;

    @Column(name = "TABLE_NM", length = 128)
    private String tableName;

    // This column is required, unlike label, and getDescription returns its value.
    @Column(name = "TABLE_DESC", length = 128)
    private String tableDescription;

    // This is the name of the entity the table shows. The registry test passes a name qualified by
    // the application, app.ent.
    @Column(length = 128)
    private String entity;

    @Column(name = "TABLE_LABEL", length = 128, nullable = true)
    private String label;

    // List-only values read through regServiceId from the RegService row.
    @ListOnly(key = "regServiceId", property = "serviceId")
    private String serviceId;

    @ListOnly(key = "regServiceId", property = "serviceName")
    private String serviceName;

    @ListOnly(key = "regServiceId", property = "serviceVersion")
    private String serviceVersion;

    // These are the child rows for the table's columns and legends. After a second registration
    // the registry test reads back a column label and a legend label of v2, so both lists are
    // refreshed on update.
    @ChildList
    private List<RegTableColumn> columns;

    @ChildList
    private List<RegTableLegend> legends;

    @Override
    public String getDescription() {
        return tableDescription;
    }

    public Long getRegServiceId() {
        return regServiceId;
    }

    public void setRegServiceId(Long regServiceId) {
        this.regServiceId = regServiceId;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getTableDescription() {
        return tableDescription;
    }

    public void setTableDescription(String tableDescription) {
        this.tableDescription = tableDescription;
    }

    public String getEntity() {
        return entity;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    // This field has no column of its own and is filled only from the owning service through
    // regServiceId, so setting it before a save does not change the RegService row.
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

    public List<RegTableColumn> getColumns() {
        return columns;
    }

    public void setColumns(List<RegTableColumn> columns) {
        this.columns = columns;
    }

    public List<RegTableLegend> getLegends() {
        return legends;
    }

    public void setLegends(List<RegTableLegend> legends) {
        this.legends = legends;
    }
}

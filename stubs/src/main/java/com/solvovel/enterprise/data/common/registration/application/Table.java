/*
 * Stand-in for the platform's registration data: table (not served by any registry).
 */
package com.solvovel.enterprise.data.common.registration.application;

import java.util.List;

/**
 * Registered table.
 */
public class Table {

    private String tableName;

    private String tableDescription;

    private String entity;

    private String label;

    private List<TableColumn> columns;

    private List<TableLegend> legends;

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

    public List<TableColumn> getColumns() {
        return columns;
    }

    public void setColumns(List<TableColumn> columns) {
        this.columns = columns;
    }

    public List<TableLegend> getLegends() {
        return legends;
    }

    public void setLegends(List<TableLegend> legends) {
        this.legends = legends;
    }
}

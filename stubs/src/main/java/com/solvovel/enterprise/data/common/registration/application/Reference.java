/*
 * Stand-in for the platform's registration data: reference (not served by any registry).
 */
package com.solvovel.enterprise.data.common.registration.application;

/**
 * Registered reference.
 */
public class Reference {

    private String referenceName;

    private String referenceDescription;

    private String entity;

    private String searchField;

    private String searchTable;

    private String listDescFormat;

    private String orderField;

    private String selectHandler;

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
}

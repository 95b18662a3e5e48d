/*
 * Stand-in for the platform's registration data: service details (not served by any registry).
 */
package com.solvovel.enterprise.data.common.registration.application;

import java.util.ArrayList;
import java.util.List;

/**
 * Everything a service registered: each kind is an empty list until set.
 */
public class ServiceDetails {

    private List<Enumeration> enums = new ArrayList<Enumeration>();

    private List<Dashboard> dashboards = new ArrayList<Dashboard>();

    private List<Report> reports = new ArrayList<Report>();

    private List<DataImport> dataImports = new ArrayList<DataImport>();

    private List<Workflow> workflows = new ArrayList<Workflow>();

    private List<Entity> entities = new ArrayList<Entity>();

    private List<Form> forms = new ArrayList<Form>();

    private List<Reference> references = new ArrayList<Reference>();

    private List<Table> tables = new ArrayList<Table>();

    public List<Enumeration> getEnums() {
        return enums;
    }

    public void setEnums(List<Enumeration> enums) {
        this.enums = enums;
    }

    public List<Dashboard> getDashboards() {
        return dashboards;
    }

    public void setDashboards(List<Dashboard> dashboards) {
        this.dashboards = dashboards;
    }

    public List<Report> getReports() {
        return reports;
    }

    public void setReports(List<Report> reports) {
        this.reports = reports;
    }

    public List<DataImport> getDataImports() {
        return dataImports;
    }

    public void setDataImports(List<DataImport> dataImports) {
        this.dataImports = dataImports;
    }

    public List<Workflow> getWorkflows() {
        return workflows;
    }

    public void setWorkflows(List<Workflow> workflows) {
        this.workflows = workflows;
    }

    public List<Entity> getEntities() {
        return entities;
    }

    public void setEntities(List<Entity> entities) {
        this.entities = entities;
    }

    public List<Form> getForms() {
        return forms;
    }

    public void setForms(List<Form> forms) {
        this.forms = forms;
    }

    public List<Reference> getReferences() {
        return references;
    }

    public void setReferences(List<Reference> references) {
        this.references = references;
    }

    public List<Table> getTables() {
        return tables;
    }

    public void setTables(List<Table> tables) {
        this.tables = tables;
    }
}

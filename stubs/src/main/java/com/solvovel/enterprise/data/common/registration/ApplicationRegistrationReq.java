/*
 * Stand-in for the platform's application registration request (not served by any registry).
 */
package com.solvovel.enterprise.data.common.registration;

import com.solvovel.enterprise.data.common.registration.application.Applet;
import com.solvovel.enterprise.data.common.registration.application.Dashboard;
import com.solvovel.enterprise.data.common.registration.application.DataImport;
import com.solvovel.enterprise.data.common.registration.application.Entity;
import com.solvovel.enterprise.data.common.registration.application.Enumeration;
import com.solvovel.enterprise.data.common.registration.application.Form;
import com.solvovel.enterprise.data.common.registration.application.Reference;
import com.solvovel.enterprise.data.common.registration.application.Report;
import com.solvovel.enterprise.data.common.registration.application.Table;
import com.solvovel.enterprise.data.common.registration.application.Workflow;
import java.util.List;

/**
 * Request to register an application of a service with the items it defines.
 */
public class ApplicationRegistrationReq {

    private String source;

    private String applicationName;

    private String applicationDescription;

    private String label;

    private String module;

    private List<Applet> applets;

    private List<Enumeration> enums;

    private List<Dashboard> dashboards;

    private List<Report> reports;

    private List<DataImport> dataImports;

    private List<Workflow> workflows;

    private List<Entity> entities;

    private List<Form> forms;

    private List<Reference> references;

    private List<Table> tables;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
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

    public List<Applet> getApplets() {
        return applets;
    }

    public void setApplets(List<Applet> applets) {
        this.applets = applets;
    }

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

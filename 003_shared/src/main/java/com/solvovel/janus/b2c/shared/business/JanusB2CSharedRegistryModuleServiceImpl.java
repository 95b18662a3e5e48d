/*
 * Keeps a registry of services, their applications and each application's UI and data metadata,
 * reading and writing it through the framework's environment() data access. The read methods query
 * registry rows by service id and copy them, level by level, into transfer objects such as
 * ServiceDetails, ApplicationDetails, Service and Application. performServiceRegistration creates
 * or overwrites the service row with its function list, then deletes every application row under
 * that service. performApplicationRegistration then finds or creates the application and each
 * declared metadata item under the same service row, while the private populateChildList overloads
 * rebuild each row's child lists from the request. Calls must come in that order: application
 * registration needs a service row already registered for its source and writes nothing without
 * one.
 */
package com.solvovel.janus.b2c.shared.business;

import com.solvovel.enterprise.b2c.shared.business.AbstractB2CSharedRegistryModuleService;
import com.solvovel.enterprise.b2c.shared.util.SharedCommonUtils;
import com.solvovel.enterprise.data.common.registration.ApplicationRegistrationReq;
import com.solvovel.enterprise.data.common.registration.ServiceRegistrationReq;
import com.solvovel.enterprise.data.common.registration.application.Applet;
import com.solvovel.enterprise.data.common.registration.application.AppletOption;
import com.solvovel.enterprise.data.common.registration.application.ApplicationDetails;
import com.solvovel.enterprise.data.common.registration.application.Dashboard;
import com.solvovel.enterprise.data.common.registration.application.DashboardOption;
import com.solvovel.enterprise.data.common.registration.application.DataImport;
import com.solvovel.enterprise.data.common.registration.application.Entity;
import com.solvovel.enterprise.data.common.registration.application.EntityAttachment;
import com.solvovel.enterprise.data.common.registration.application.EntityField;
import com.solvovel.enterprise.data.common.registration.application.Enumeration;
import com.solvovel.enterprise.data.common.registration.application.EnumerationItem;
import com.solvovel.enterprise.data.common.registration.application.Form;
import com.solvovel.enterprise.data.common.registration.application.FormField;
import com.solvovel.enterprise.data.common.registration.application.FormSection;
import com.solvovel.enterprise.data.common.registration.application.FormTab;
import com.solvovel.enterprise.data.common.registration.application.Reference;
import com.solvovel.enterprise.data.common.registration.application.Report;
import com.solvovel.enterprise.data.common.registration.application.ReportParam;
import com.solvovel.enterprise.data.common.registration.application.ServiceDetails;
import com.solvovel.enterprise.data.common.registration.application.Table;
import com.solvovel.enterprise.data.common.registration.application.TableColumn;
import com.solvovel.enterprise.data.common.registration.application.TableLegend;
import com.solvovel.enterprise.data.common.registration.application.Workflow;
import com.solvovel.enterprise.data.common.registration.application.WorkflowStep;
import com.solvovel.enterprise.data.common.registration.application.WorkflowUserAction;
import com.solvovel.enterprise.data.janus.install.application.Application;
import com.solvovel.enterprise.data.janus.install.application.Service;
import com.solvovel.flowcentral.messaging.os.data.constants.OSMessagingFunction;
import com.solvovel.janus.b2c.shared.entities.installation.EmailSettingsQuery;
import com.solvovel.janus.b2c.shared.entities.registry.RegApplet;
import com.solvovel.janus.b2c.shared.entities.registry.RegAppletOption;
import com.solvovel.janus.b2c.shared.entities.registry.RegApplication;
import com.solvovel.janus.b2c.shared.entities.registry.RegApplicationQuery;
import com.solvovel.janus.b2c.shared.entities.registry.RegDashboard;
import com.solvovel.janus.b2c.shared.entities.registry.RegDashboardOption;
import com.solvovel.janus.b2c.shared.entities.registry.RegDashboardQuery;
import com.solvovel.janus.b2c.shared.entities.registry.RegDataImport;
import com.solvovel.janus.b2c.shared.entities.registry.RegDataImportQuery;
import com.solvovel.janus.b2c.shared.entities.registry.RegEntity;
import com.solvovel.janus.b2c.shared.entities.registry.RegEntityAttachment;
import com.solvovel.janus.b2c.shared.entities.registry.RegEntityField;
import com.solvovel.janus.b2c.shared.entities.registry.RegEntityQuery;
import com.solvovel.janus.b2c.shared.entities.registry.RegEnumeration;
import com.solvovel.janus.b2c.shared.entities.registry.RegEnumerationItem;
import com.solvovel.janus.b2c.shared.entities.registry.RegEnumerationQuery;
import com.solvovel.janus.b2c.shared.entities.registry.RegForm;
import com.solvovel.janus.b2c.shared.entities.registry.RegFormField;
import com.solvovel.janus.b2c.shared.entities.registry.RegFormQuery;
import com.solvovel.janus.b2c.shared.entities.registry.RegFormSection;
import com.solvovel.janus.b2c.shared.entities.registry.RegFormTab;
import com.solvovel.janus.b2c.shared.entities.registry.RegFunction;
import com.solvovel.janus.b2c.shared.entities.registry.RegFunctionQuery;
import com.solvovel.janus.b2c.shared.entities.registry.RegReference;
import com.solvovel.janus.b2c.shared.entities.registry.RegReferenceQuery;
import com.solvovel.janus.b2c.shared.entities.registry.RegReport;
import com.solvovel.janus.b2c.shared.entities.registry.RegReportParam;
import com.solvovel.janus.b2c.shared.entities.registry.RegReportQuery;
import com.solvovel.janus.b2c.shared.entities.registry.RegService;
import com.solvovel.janus.b2c.shared.entities.registry.RegServiceQuery;
import com.solvovel.janus.b2c.shared.entities.registry.RegTable;
import com.solvovel.janus.b2c.shared.entities.registry.RegTableColumn;
import com.solvovel.janus.b2c.shared.entities.registry.RegTableLegend;
import com.solvovel.janus.b2c.shared.entities.registry.RegTableQuery;
import com.solvovel.janus.b2c.shared.entities.registry.RegWorkflow;
import com.solvovel.janus.b2c.shared.entities.registry.RegWorkflowQuery;
import com.solvovel.janus.b2c.shared.entities.registry.RegWorkflowStep;
import com.solvovel.janus.b2c.shared.entities.registry.RegWorkflowUserAction;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Transactional;
import com.tcdng.unify.core.criterion.Update;
import com.tcdng.unify.core.util.DataUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

/**
 * B2C shared registry module service implementation.
 */
@Transactional
@Component("janus-b2c-shared-registry-businessservice")
public class JanusB2CSharedRegistryModuleServiceImpl extends AbstractB2CSharedRegistryModuleService
        implements JanusB2CSharedRegistryModuleService {

    /**
     * Deactivates every email settings row currently flagged active with one bulk update, without
     * loading the rows into memory. When no row is active the update matches nothing and the call
     * has no effect; when several are active, all of them are switched off together.
     */
    @Override
    public void invalidateCurrentEmailSettings() throws UnifyException {
        environment().updateAll(new EmailSettingsQuery().active(true), new Update().add("active", false));
    }

    /**
     * Returns the service id stored on a RegFunction row whose function name equals the function's
     * code, reading only the serviceId column through valueList. When several rows share that name
     * the first value in the list wins, e.g. ["svcA", "svcB"] gives Optional.of("svcA"). An empty
     * list gives Optional.empty() rather than an exception.
     */
    public Optional<String> getServiceByDelegateFunction(OSMessagingFunction function) throws UnifyException {
        List<String> services = environment().valueList(String.class, "serviceId",
                new RegFunctionQuery().functionName(function.code()));
        return !services.isEmpty() ? Optional.of(services.get(0)) : Optional.empty();
    }

    /**
     * True when at least one RegService row carries this service id, decided by a count so no row
     * is loaded. A count of 0 gives false, and a count of 2 still gives true.
     */
    public boolean isRegisteredService(String serviceId) throws UnifyException {
        return environment().countAll(new RegServiceQuery().serviceId(serviceId)) > 0;
    }

    /**
     * Returns a new mutable list when matching rows exist, but the immutable empty list otherwise,
     * so callers must not add to the result without first checking it.
     */
    public List<Service> findAllOtherServices(String excludedServiceId) throws UnifyException {
        // Lists every RegService row except the one of the excluded service id.
        List<RegService> latest = environment().listAll(new RegServiceQuery().serviceIdNot(excludedServiceId));
        if (!DataUtils.isBlank(latest)) {
            List<Service> services = new ArrayList<Service>();
            // Each row is copied field by field into a Service transfer object; the registry's own
            // database id is not copied, so the returned objects identify services only by their
            // service id.
            for(RegService regservice: latest) {
                Service service = new Service();
                service.setServiceId(regservice.getServiceId());
                service.setServiceShortName(regservice.getServiceShortName());
                service.setServiceName(regservice.getServiceName());
                service.setServiceDescription(regservice.getServiceDescription());
                service.setServiceVersion(regservice.getServiceVersion());
                service.setVendorName(regservice.getVendorName());
                service.setVendorDomain(regservice.getVendorDomain());
                services.add(service);
            }
            
            return services;
        }

        return Collections.emptyList();
    }

    /**
     * Lists the applications registered under a service id and copies name, description, label and
     * module into Application objects. Applets are not read here; getApplicationDetails maps
     * those. An empty match returns the immutable empty list.
     */
    public List<Application> findAllApplications(String serviceId) throws UnifyException {
        List<RegApplication> latest = environment().listAll(new RegApplicationQuery().serviceId(serviceId));
        if (!DataUtils.isBlank(latest)) {
            List<Application> applications = new ArrayList<Application>();
            for(RegApplication regApplication: latest) {
                Application application = new Application();
                application.setName(regApplication.getApplicationName());
                application.setDescription(regApplication.getApplicationDescription());
                application.setLabel(regApplication.getLabel());
                application.setModule(regApplication.getModule());
                applications.add(application);
            }
            
            return applications;
        }

        return Collections.emptyList();
    }

    /**
     * Builds one ServiceDetails aggregate by running a separate query per metadata kind, all
     * filtered by the same service id: enumerations, dashboards, reports, data imports, workflows,
     * entities, forms, references and tables. Each kind is set on the aggregate only when its
     * query finds rows, so a kind with no rows keeps whatever default ServiceDetails gives it. The
     * result is never null, even for a service id nothing is registered under.
     */
    public ServiceDetails getServiceDetails(String serviceId) throws UnifyException {
        ServiceDetails serviceDetails = new ServiceDetails();

        // The loops below walk each row's child lists, so the rows must come back with their
        // children filled; findAllWithChildren is used for every kind that has a nested list, and
        // plain findAll only for data imports, which have none.
        List<RegEnumeration> _enums = environment().findAllWithChildren(new RegEnumerationQuery().serviceId(serviceId));
        if (!DataUtils.isBlank(_enums)) {
            List<Enumeration> enums = new ArrayList<Enumeration>();
            for (RegEnumeration regEnumeration : _enums) {
                Enumeration enumeration = new Enumeration();
                enumeration.setName(regEnumeration.getEnumName());
                enumeration.setDescription(regEnumeration.getDescription());
                enumeration.setLabel(regEnumeration.getEnumLabel());
                enumeration.setDynamic(regEnumeration.isDynamic());

                List<EnumerationItem> items = new ArrayList<EnumerationItem>();
                // Items are copied in the order the stored child list holds them, and the stored
                // item label becomes the transfer label.
                for (RegEnumerationItem regEnumerationItem : regEnumeration.getItems()) {
                    EnumerationItem item = new EnumerationItem();
                    item.setCode(regEnumerationItem.getCode());
                    item.setLabel(regEnumerationItem.getItemLabel());
                    item.setColor(regEnumerationItem.getColor());
                    items.add(item);
                }

                // A new list is set even when an enumeration has no items, so every mapped
                // Enumeration carries a list, possibly empty, rather than its default.
                enumeration.setItems(items);
                enums.add(enumeration);
            }

            serviceDetails.setEnums(enums);
        }

        List<RegDashboard> _dashboards = environment().findAllWithChildren(new RegDashboardQuery().serviceId(serviceId));
        if (!DataUtils.isBlank(_dashboards)) {
            List<Dashboard> dashboards = new ArrayList<Dashboard>();
            for (RegDashboard regDashboard : _dashboards) {
                Dashboard dashboard = new Dashboard();
                dashboard.setName(regDashboard.getDashboardName());
                dashboard.setDescription(regDashboard.getDashboardDescription());

                List<DashboardOption> options = new ArrayList<DashboardOption>();
                // Dashboard options are flat name and label pairs copied in stored order.
                for (RegDashboardOption regDashboardOption : regDashboard.getOptions()) {
                    DashboardOption option = new DashboardOption();
                    option.setName(regDashboardOption.getName());
                    option.setLabel(regDashboardOption.getLabel());
                    options.add(option);
                }

                dashboard.setOptions(options);
                dashboards.add(dashboard);
            }

            serviceDetails.setDashboards(dashboards);
        }

        // Reports carry one nested list of parameters; every stored parameter attribute, including
        // type, editor, default value and mandatory flag, is copied one to one.
        List<RegReport> _reports = environment().findAllWithChildren(new RegReportQuery().serviceId(serviceId));
        if (!DataUtils.isBlank(_reports)) {
            List<Report> reports = new ArrayList<Report>();
            for (RegReport regReport : _reports) {
                Report report = new Report();
                report.setName(regReport.getReportName());
                report.setDescription(regReport.getDescription());
                report.setTitle(regReport.getTitle());

                List<ReportParam> params = new ArrayList<ReportParam>();
                for (RegReportParam regReportParam : regReport.getParams()) {
                    ReportParam param = new ReportParam();
                    param.setType(regReportParam.getType());
                    param.setName(regReportParam.getName());
                    param.setDescription(regReportParam.getDescription());
                    param.setLabel(regReportParam.getLabel());
                    param.setDefaultVal(regReportParam.getDefaultVal());
                    param.setEditor(regReportParam.getEditor());
                    param.setMandatory(regReportParam.isMandatory());
                    params.add(param);
                }

                report.setParams(params);
                reports.add(report);
            }

            serviceDetails.setReports(reports);
        }

        // Data imports have no child list, so the plain findAll is enough and only name,
        // description and label are mapped.
        List<RegDataImport> _dataImports = environment().findAll(new RegDataImportQuery().serviceId(serviceId));
        if (!DataUtils.isBlank(_dataImports)) {
            List<DataImport> dataImports = new ArrayList<DataImport>();
            for (RegDataImport regDataImport : _dataImports) {
                DataImport dataImport = new DataImport();
                dataImport.setName(regDataImport.getDataImportName());
                dataImport.setDescription(regDataImport.getDescription());
                dataImport.setLabel(regDataImport.getLabel());
                dataImports.add(dataImport);
            }

            serviceDetails.setDataImports(dataImports);
        }

        // Workflows are mapped as a three-level tree of workflow, steps and per-step user actions;
        // the nested loops mirror that tree and keep each child list's stored order.
        List<RegWorkflow> _workflows = environment().findAllWithChildren(new RegWorkflowQuery().serviceId(serviceId));
        if (!DataUtils.isBlank(_workflows)) {
            List<Workflow> workflows = new ArrayList<Workflow>();
            for (RegWorkflow regWorkflow : _workflows) {
                Workflow workflow = new Workflow();
                workflow.setName(regWorkflow.getWorkflowName());
                workflow.setDescription(regWorkflow.getWorkflowDescription());
                workflow.setLabel(regWorkflow.getWorkflowLabel());
                workflow.setEntity(regWorkflow.getEntity());
                workflow.setCasePrefix(regWorkflow.getCasePrefix());
                workflow.setCaseApplet(regWorkflow.getCaseApplet());
                workflow.setDescFormat(regWorkflow.getDescFormat());
                workflow.setManualSubmission(regWorkflow.isManualSubmission());

                List<WorkflowStep> steps = new ArrayList<WorkflowStep>();
                for (RegWorkflowStep regWorkflowStep : regWorkflow.getSteps()) {
                    WorkflowStep step = new WorkflowStep();
                    step.setName(regWorkflowStep.getStepName());
                    step.setDescription(regWorkflowStep.getStepDescription());
                    step.setLabel(regWorkflowStep.getStepLabel());
                    step.setApplet(regWorkflowStep.getApplet());
                    step.setType(regWorkflowStep.getType());

                    List<WorkflowUserAction> userActions = new ArrayList<WorkflowUserAction>();
                    // Each step gets its own new user-action list, so two steps never share one
                    // list object; highlight is copied through its getter unchanged.
                    for (RegWorkflowUserAction regWorkflowUserAction: regWorkflowStep.getUserActions()) {
                        WorkflowUserAction userAction = new WorkflowUserAction();
                        userAction.setName(regWorkflowUserAction.getUserActionName());
                        userAction.setLabel(regWorkflowUserAction.getUserActionLabel());
                        userAction.setHighlight(regWorkflowUserAction.getHighlight());
                        userActions.add(userAction);
                    }
                    
                    step.setUserActions(userActions);
                    steps.add(step);
                }

                workflow.setSteps(steps);
                workflows.add(workflow);
            }

            serviceDetails.setWorkflows(workflows);
        }

        // Each entity carries two independent child lists, fields and attachments, and both are
        // rebuilt into new lists before the entity is added.
        List<RegEntity> _entities = environment().findAllWithChildren(new RegEntityQuery().serviceId(serviceId));
        if (!DataUtils.isBlank(_entities)) {
            List<Entity> entities = new ArrayList<Entity>();
            for (RegEntity regEntity : _entities) {
                Entity entity = new Entity();
                entity.setEntityName(regEntity.getEntityName());
                entity.setEntityDescription(regEntity.getEntityDescription());

                List<EntityField> fields = new ArrayList<EntityField>();
                for (RegEntityField regEntityField : regEntity.getFields()) {
                    EntityField field = new EntityField();
                    field.setType(regEntityField.getType());
                    field.setEntity(regEntityField.getEntity());
                    field.setFieldName(regEntityField.getFieldName());
                    field.setLabel(regEntityField.getLabel());
                    field.setInputWidget(regEntityField.getInputWidget());
                    field.setNullable(regEntityField.isNullable());
                    field.setBasicSearch(regEntityField.isBasicSearch());
                    field.setArray(regEntityField.isArray());
                    fields.add(field);
                }

                entity.setFields(fields);

                List<EntityAttachment> attachments = new ArrayList<EntityAttachment>();
                for (RegEntityAttachment regEntityAttachment : regEntity.getAttachments()) {
                    EntityAttachment attachment = new EntityAttachment();
                    attachment.setType(regEntityAttachment.getType());
                    attachment.setName(regEntityAttachment.getName());
                    attachment.setLabel(regEntityAttachment.getLabel());
                    attachments.add(attachment);
                }

                entity.setAttachments(attachments);
                entities.add(entity);
            }

            serviceDetails.setEntities(entities);
        }

        // Forms are four levels deep: form, tabs, sections and fields. For example, a form with 2
        // tabs, each holding 1 section of 3 fields, maps to 2 FormTab objects with 1 FormSection
        // each and 6 FormField objects in all.
        List<RegForm> _forms = environment().findAllWithChildren(new RegFormQuery().serviceId(serviceId));
        if (!DataUtils.isBlank(_forms)) {
            List<Form> forms = new ArrayList<Form>();
            for (RegForm regForm : _forms) {
                Form form = new Form();
                form.setEntity(regForm.getEntity());
                form.setFormName(regForm.getFormName());
                form.setFormDescription(regForm.getFormDescription());
                form.setRemoteValidation(regForm.isRemoteValidation());

                List<FormTab> tabs = new ArrayList<FormTab>();
                for (RegFormTab regFormTab : regForm.getTabs()) {
                    FormTab formTab = new FormTab();
                    formTab.setContentType(regFormTab.getContentType());
                    formTab.setTabName(regFormTab.getTabName());
                    formTab.setLabel(regFormTab.getLabel());
                    formTab.setChildApplet(regFormTab.getChildApplet());
                    formTab.setParentFieldName(regFormTab.getParentFieldName());

                    List<FormSection> sections = new ArrayList<FormSection>();
                    for (RegFormSection regFormSection : regFormTab.getSections()) {
                        FormSection formSection = new FormSection();
                        formSection.setSectionName(regFormSection.getSectionName());
                        formSection.setLabel(regFormSection.getLabel());
                        formSection.setColumns(regFormSection.getColumns());

                        List<FormField> fields = new ArrayList<FormField>();
                        for (RegFormField regFormField : regFormSection.getFields()) {
                            FormField formField = new FormField();
                            formField.setFieldName(regFormField.getFieldName());
                            formField.setFieldLabel(regFormField.getFieldLabel());
                            formField.setInputWidget(regFormField.getInputWidget());
                            // The stored value is read with getRequired and passed on as is; on
                            // the write side populateChildList(RegForm, Form) fills it from the
                            // request's isRequired.
                            formField.setRequired(regFormField.getRequired());
                            formField.setColumn(regFormField.getColumn());
                            fields.add(formField);
                        }

                        formSection.setFields(fields);
                        sections.add(formSection);
                    }

                    formTab.setSections(sections);
                    tabs.add(formTab);
                }

                form.setTabs(tabs);
                forms.add(form);
            }

            serviceDetails.setForms(forms);
        }

        // References have no nested list; only scalar properties are copied, including the search
        // table and select handler names.
        List<RegReference> _references = environment().findAllWithChildren(new RegReferenceQuery().serviceId(serviceId));
        if (!DataUtils.isBlank(_references)) {
            List<Reference> references = new ArrayList<Reference>();
            for (RegReference regReference : _references) {
                Reference reference = new Reference();
                reference.setEntity(regReference.getEntity());
                reference.setReferenceName(regReference.getReferenceName());
                reference.setReferenceDescription(regReference.getReferenceDescription());
                reference.setSearchField(regReference.getSearchField());
                reference.setListDescFormat(regReference.getListDescFormat());
                reference.setOrderField(regReference.getOrderField());
                reference.setSearchTable(regReference.getSearchTable());
                reference.setSelectHandler(regReference.getSelectHandler());
                references.add(reference);
            }

            serviceDetails.setReferences(references);
        }

        // Tables carry columns and legends as two separate child lists, mapped one after the other
        // onto the same Table.
        List<RegTable> _tables = environment().findAllWithChildren(new RegTableQuery().serviceId(serviceId));
        if (!DataUtils.isBlank(_tables)) {
            List<Table> tables = new ArrayList<Table>();
            for (RegTable regTable : _tables) {
                Table table = new Table();
                table.setEntity(regTable.getEntity());
                table.setTableName(regTable.getTableName());
                table.setTableDescription(regTable.getTableDescription());
                table.setLabel(regTable.getLabel());

                List<TableColumn> columns = new ArrayList<TableColumn>();
                for (RegTableColumn regTableColumn : regTable.getColumns()) {
                    TableColumn tableColumn = new TableColumn();
                    tableColumn.setField(regTableColumn.getField());
                    tableColumn.setLabel(regTableColumn.getLabel());
                    tableColumn.setLinkAct(regTableColumn.getLinkAct());
                    tableColumn.setOrder(regTableColumn.getOrder());
                    tableColumn.setRenderWidget(regTableColumn.getRenderWidget());
                    tableColumn.setWidthRatio(regTableColumn.getWidthRatio());
                    columns.add(tableColumn);
                }

                table.setColumns(columns);

                List<TableLegend> legends = new ArrayList<TableLegend>();
                for (RegTableLegend regTableLegend : regTable.getLegends()) {
                    TableLegend legend = new TableLegend();
                    legend.setColor(regTableLegend.getColor());
                    legend.setLabel(regTableLegend.getLabel());
                    legends.add(legend);
                }

                table.setLegends(legends);
                tables.add(table);
            }

            serviceDetails.setTables(tables);
        }

        // A service with nothing registered yields an empty aggregate rather than null, with every
        // kind left unset.
        return serviceDetails;
    }

    /**
     * Maps the applets of the single application matching this service id and name. If no
     * application matches, or it has no applets, an empty ApplicationDetails comes back with
     * applets left unset, so callers cannot tell the two cases apart from the result alone.
     */
    public ApplicationDetails getApplicationDetails(String serviceId, String applicationName) throws UnifyException {
        ApplicationDetails applicationDetails = new ApplicationDetails();
        RegApplication regApplication = environment()
                .find(new RegApplicationQuery().serviceId(serviceId).applicationName(applicationName));
        if (regApplication != null && !DataUtils.isBlank(regApplication.getApplets())) {
            List<Applet> applets = new ArrayList<Applet>();
            for (RegApplet regApplet : regApplication.getApplets()) {
                Applet applet = new Applet();
                applet.setType(regApplet.getType());
                applet.setEntity(regApplet.getEntity());
                applet.setAppletName(regApplet.getAppletName());
                applet.setAppletDescription(regApplet.getAppletDescription());
                applet.setLabel(regApplet.getLabel());
                applet.setIcon(regApplet.getIcon());
                applet.setCreateForm(regApplet.getCreateForm());
                applet.setMaintainForm(regApplet.getMaintainForm());
                applet.setTable(regApplet.getTable());
                applet.setPrimary(regApplet.isPrimary());
                applet.setPortalAccess(regApplet.isPortalAccess());
                // Applets without options get the shared immutable empty list, while applets with
                // options get a new ArrayList, so code that later adds to an applet's options must
                // cope with both.
                List<AppletOption> options = Collections.emptyList();
                if (!DataUtils.isBlank(regApplet.getOptions())) {
                    options = new ArrayList<AppletOption>();
                    for (RegAppletOption regAppletOption : regApplet.getOptions()) {
                        AppletOption option = new AppletOption();
                        option.setName(regAppletOption.getName());
                        option.setLabel(regAppletOption.getLabel());
                        options.add(option);
                    }
                }

                applet.setOptions(options);
                applets.add(applet);
            }

            applicationDetails.setApplets(applets);
        }

        return applicationDetails;
    }

    /**
     * Registers or re-registers the calling service, keyed by the request's source id, and returns
     * the messaging functions it declared. With no existing row a new RegService is created;
     * otherwise the existing row is overwritten field by field and its function list replaced.
     * Either way every RegApplication row under the service's registry id is deleted afterwards,
     * so each application must be registered again through performApplicationRegistration.
     */
    public List<OSMessagingFunction> performServiceRegistration(ServiceRegistrationReq req) throws UnifyException {
        RegService oldRegService = environment().find(new RegServiceQuery().serviceId(req.getSource()));
        // Receives the registry primary key from whichever branch runs; the application delete at
        // the end of the method depends on it being set.
        Long regServiceId = null;
        List<OSMessagingFunction> functions = null;
        if (oldRegService == null) {
            RegService regService = new RegService();
            regService.setServiceId(req.getSource());
            regService.setServiceShortName(req.getServiceShortName());
            regService.setServiceName(req.getServiceName());
            regService.setServiceDescription(req.getServiceDescription());            
            regService.setVendorName(req.getVendorName());
            regService.setVendorDomain(req.getVendorDomain());
            regService.setServiceVersion(req.getSourceVersion());
            // The function list is built onto the new row before create, so the child RegFunction
            // records are saved with the service record and the decoded functions are kept for the
            // caller.
            functions = populateChildList(regService, req);
            // create returns the new primary key as an Object; the cast to Long relies on the key
            // type of RegService.
            regServiceId = (Long) environment().create(regService);
        } else {
            // The existing id is kept so the application delete below targets this row's
            // applications.
            regServiceId = oldRegService.getId();
            // This writes back the same source value the row was found by, so the lookup key
            // itself does not change.
            oldRegService.setServiceId(req.getSource());
            oldRegService.setServiceShortName(req.getServiceShortName());
            oldRegService.setServiceName(req.getServiceName());
            oldRegService.setServiceDescription(req.getServiceDescription());
            oldRegService.setVendorName(req.getVendorName());
            oldRegService.setVendorDomain(req.getVendorDomain());
            oldRegService.setServiceVersion(req.getSourceVersion());
            // The function list is replaced as a whole, so functions dropped from the request no
            // longer appear on the saved row.
            functions = populateChildList(oldRegService, req);
            environment().updateByIdVersion(oldRegService);
        }

        // Remove old registration data
        environment().deleteAll(new RegApplicationQuery().regServiceId(regServiceId));
        // Callers get the functions decoded from the request, or the immutable empty list when the
        // request declared none.
        return functions;
    }

    /**
     * Sets one RegFunction per requested name on the service and returns the matching
     * OSMessagingFunction values in the same order. For example, names ["a", "b"] produce two
     * RegFunction rows and two list entries, one from fromCode for each name. Duplicate names are
     * not filtered, so they yield duplicate rows and duplicate entries. With no names both lists
     * stay the immutable empty list, leaving the service with no functions.
     */
    private List<OSMessagingFunction> populateChildList(RegService regService, ServiceRegistrationReq req) {
        List<OSMessagingFunction> _functions = Collections.emptyList();
        List<RegFunction> functions = Collections.emptyList();
        if (!DataUtils.isBlank(req.getFunctions())) {
            _functions = new ArrayList<OSMessagingFunction>();
            functions = new ArrayList<RegFunction>();
            for (String functionName : req.getFunctions()) {
                RegFunction regFunction = new RegFunction();
                regFunction.setFunctionName(functionName);
                functions.add(regFunction);
                // The row stores the raw name while the returned list holds the decoded value,
                // keeping both lists index-aligned with the request.
                _functions.add(OSMessagingFunction.fromCode(functionName));
            }
        }

        regService.setFunctions(functions);
        return _functions;
    }

    /**
     * Finds or creates one application and every metadata item it declares under an already
     * registered service. Each item is matched by registry service id plus its name passed through
     * ensureLongNameReference with the application name; a match is updated in place, otherwise a
     * new row is created. No row is deleted here, so items an application stops declaring remain
     * in the registry until the service registers again.
     */
    public void performApplicationRegistration(ApplicationRegistrationReq req) throws UnifyException {
        // Only the service's id is read from this result, both for the lookups and for the new
        // rows' registry id.
        RegService regService = environment().findLean(new RegServiceQuery().serviceId(req.getSource()));
        // When the source has no service row, the method returns without writing anything and
        // without signalling it to the caller.
        if (regService != null) {
            // The application lookup filters by registry id, application name and service id
            // together.
            RegApplication regApplication = environment()
                    .find(new RegApplicationQuery().regServiceId(regService.getId())
                            .applicationName(req.getApplicationName()).serviceId(req.getSource()));

            // Captured once because every name built below is qualified with this application
            // name, and every row created is tied to this same registry service id.
            final String applicationName = req.getApplicationName();
            final Long regServiceId = regService.getId();
            if (regApplication == null) {
                regApplication = new RegApplication();
                regApplication.setRegServiceId(regServiceId);
                regApplication.setApplicationName(applicationName);
                regApplication.setApplicationDescription(req.getApplicationDescription());
                regApplication.setModule(req.getModule());
                regApplication.setLabel(req.getLabel());
                // The applet list is rebuilt from the request before saving, so a new row is
                // created with all its applets at once.
                populateChildList(regApplication, req);
                environment().create(regApplication);
            } else {
                // On update the application name stays as found; only description, module, label
                // and the applet list change, with the applet list replaced as a whole.
                regApplication.setApplicationDescription(req.getApplicationDescription());
                regApplication.setModule(req.getModule());
                regApplication.setLabel(req.getLabel());
                populateChildList(regApplication, req);
                environment().updateByIdVersion(regApplication);
            }

            if (!DataUtils.isBlank(req.getEnums())) {
                for (Enumeration reqEnum : req.getEnums()) {
                    // The long name is both the lookup key and the stored enumName, so running the
                    // same request twice finds the row created by the first run instead of
                    // creating a second.
                    String enumName = SharedCommonUtils.ensureLongNameReference(applicationName, reqEnum.getName());
                    RegEnumeration regEnumeration = environment()
                            .find(new RegEnumerationQuery().regServiceId(regServiceId).enumName(enumName));
                    if (regEnumeration == null) {
                        regEnumeration = new RegEnumeration();
                        regEnumeration.setRegServiceId(regServiceId);
                        regEnumeration.setEnumName(enumName);
                        regEnumeration.setEnumDescription(reqEnum.getDescription());
                        regEnumeration.setEnumLabel(reqEnum.getLabel());
                        regEnumeration.setDynamic(reqEnum.isDynamic());
                        populateChildList(regEnumeration, reqEnum);
                        environment().create(regEnumeration);
                    } else {
                        // An existing enumeration only gets its label, dynamic flag and items
                        // refreshed; its stored description keeps its earlier value.
                        regEnumeration.setEnumLabel(reqEnum.getLabel());
                        regEnumeration.setDynamic(reqEnum.isDynamic());
                        populateChildList(regEnumeration, reqEnum);
                        environment().updateByIdVersion(regEnumeration);
                    }
                }
            }
            
            // Dashboards follow the same find-or-create pattern; on an existing row only the
            // description and the option list are refreshed.
            if (!DataUtils.isBlank(req.getDashboards())) {
                for (Dashboard reqDashboard : req.getDashboards()) {
                    String dashboardName =
                            SharedCommonUtils.ensureLongNameReference(applicationName, reqDashboard.getName());
                    RegDashboard reg = environment()
                            .find(new RegDashboardQuery().regServiceId(regServiceId).dashboardName(dashboardName));
                    if (reg == null) {
                        reg = new RegDashboard();
                        reg.setRegServiceId(regServiceId);
                        reg.setDashboardName(dashboardName);
                        reg.setDashboardDescription(reqDashboard.getDescription());
                        populateChildList(reg, reqDashboard);
                        environment().create(reg);
                    } else {
                        reg.setDashboardDescription(reqDashboard.getDescription());
                        populateChildList(reg, reqDashboard);
                        environment().updateByIdVersion(reg);
                    }
                }
            }          

            // Reports write description, title and the full parameter list on both branches; only
            // a new row gets its long name and registry id set.
            if (!DataUtils.isBlank(req.getReports())) {
                for (Report reqReport : req.getReports()) {
                    String reportName = SharedCommonUtils.ensureLongNameReference(applicationName, reqReport.getName());
                    RegReport regReport = environment()
                            .find(new RegReportQuery().regServiceId(regServiceId).reportName(reportName));
                    if (regReport == null) {
                        regReport = new RegReport();
                        regReport.setRegServiceId(regServiceId);
                        regReport.setReportName(reportName);
                        regReport.setReportDescription(reqReport.getDescription());
                        regReport.setTitle(reqReport.getTitle());
                        populateChildList(regReport, reqReport);
                        environment().create(regReport);
                    } else {
                        regReport.setReportDescription(reqReport.getDescription());
                        regReport.setTitle(reqReport.getTitle());
                        populateChildList(regReport, reqReport);
                        environment().updateByIdVersion(regReport);
                    }
                }
            }          

            // Data imports have no child list, so only description and label are written, plus
            // name and registry id on creation.
            if (!DataUtils.isBlank(req.getDataImports())) {
                for (DataImport reqDataImport : req.getDataImports()) {
                    String dataImportName =
                            SharedCommonUtils.ensureLongNameReference(applicationName, reqDataImport.getName());
                    RegDataImport regDataImport = environment()
                            .find(new RegDataImportQuery().regServiceId(regServiceId).dataImportName(dataImportName));
                    if (regDataImport == null) {
                        regDataImport = new RegDataImport();
                        regDataImport.setRegServiceId(regServiceId);
                        regDataImport.setDataImportName(dataImportName);
                        regDataImport.setDataImportDescription(reqDataImport.getDescription());
                        regDataImport.setLabel(reqDataImport.getLabel());
                        environment().create(regDataImport);
                    } else {
                        regDataImport.setDataImportDescription(reqDataImport.getDescription());
                        regDataImport.setLabel(reqDataImport.getLabel());
                        environment().updateByIdVersion(regDataImport);
                    }
                }
            }          
            
            // Every scalar workflow property is written on both branches, and the step tree with
            // its user actions is rebuilt through populateChildList.
            if (!DataUtils.isBlank(req.getWorkflows())) {
                for (Workflow reqWorkflow : req.getWorkflows()) {
                    String workflowName = SharedCommonUtils.ensureLongNameReference(applicationName, reqWorkflow.getName());
                    RegWorkflow regWorkflow = environment()
                            .find(new RegWorkflowQuery().regServiceId(regServiceId).workflowName(workflowName));
                    if (regWorkflow == null) {
                        regWorkflow = new RegWorkflow();
                        regWorkflow.setRegServiceId(regServiceId);
                        regWorkflow.setWorkflowName(workflowName);
                        regWorkflow.setWorkflowDescription(reqWorkflow.getDescription());
                        regWorkflow.setWorkflowLabel(reqWorkflow.getLabel());
                        regWorkflow.setEntity(reqWorkflow.getEntity());
                        regWorkflow.setCasePrefix(reqWorkflow.getCasePrefix());
                        regWorkflow.setCaseApplet(reqWorkflow.getCaseApplet());
                        regWorkflow.setDescFormat(reqWorkflow.getDescFormat());
                        regWorkflow.setManualSubmission(reqWorkflow.isManualSubmission());
                        populateChildList(regWorkflow, reqWorkflow);
                        environment().create(regWorkflow);
                    } else {
                        regWorkflow.setWorkflowDescription(reqWorkflow.getDescription());
                        regWorkflow.setWorkflowLabel(reqWorkflow.getLabel());
                        regWorkflow.setEntity(reqWorkflow.getEntity());
                        regWorkflow.setCasePrefix(reqWorkflow.getCasePrefix());
                        regWorkflow.setCaseApplet(reqWorkflow.getCaseApplet());
                        regWorkflow.setDescFormat(reqWorkflow.getDescFormat());
                        regWorkflow.setManualSubmission(reqWorkflow.isManualSubmission());
                        populateChildList(regWorkflow, reqWorkflow);
                        environment().updateByIdVersion(regWorkflow);
                    }
                }
            }
            
            // Entity names get the same long-name qualification; on both branches the fields and
            // attachments are rebuilt together and the description is overwritten.
            if (!DataUtils.isBlank(req.getEntities())) {
                for (Entity reqEntity : req.getEntities()) {
                    String entityName = SharedCommonUtils.ensureLongNameReference(applicationName, reqEntity.getEntityName());
                    RegEntity regEntity = environment()
                            .find(new RegEntityQuery().regServiceId(regServiceId).entityName(entityName));
                    if (regEntity == null) {
                        regEntity = new RegEntity();
                        regEntity.setRegServiceId(regServiceId);
                        regEntity.setEntityName(entityName);
                        regEntity.setEntityDescription(reqEntity.getEntityDescription());
                        populateChildList(regEntity, reqEntity);
                        environment().create(regEntity);
                    } else {
                        regEntity.setEntityDescription(reqEntity.getEntityDescription());
                        populateChildList(regEntity, reqEntity);
                        environment().updateByIdVersion(regEntity);
                    }
                }
            }

            // Forms carry an entity reference, a remote-validation flag and the nested tab,
            // section and field tree, all rewritten on both branches.
            if (!DataUtils.isBlank(req.getForms())) {
                for (Form reqForm : req.getForms()) {
                    String formName = SharedCommonUtils.ensureLongNameReference(applicationName, reqForm.getFormName());
                    RegForm regForm = environment()
                            .find(new RegFormQuery().regServiceId(regServiceId).formName(formName));
                    if (regForm == null) {
                        regForm = new RegForm();
                        regForm.setRegServiceId(regServiceId);
                        regForm.setEntity(reqForm.getEntity());
                        regForm.setFormDescription(reqForm.getFormDescription());
                        regForm.setFormName(formName);
                        regForm.setRemoteValidation(reqForm.isRemoteValidation());
                        populateChildList(regForm, reqForm);
                        environment().create(regForm);
                    } else {
                        regForm.setEntity(reqForm.getEntity());
                        regForm.setFormDescription(reqForm.getFormDescription());
                        regForm.setRemoteValidation(reqForm.isRemoteValidation());
                        populateChildList(regForm, reqForm);
                        environment().updateByIdVersion(regForm);
                    }
                }
            }          

            // References have no child list; every scalar property is written on both branches,
            // while the long name and registry id are set only when a row is created.
            if (!DataUtils.isBlank(req.getReferences())) {
                for (Reference reqReference : req.getReferences()) {
                    String referenceName =
                            SharedCommonUtils.ensureLongNameReference(applicationName, reqReference.getReferenceName());
                    RegReference regReference = environment()
                            .find(new RegReferenceQuery().regServiceId(regServiceId).referenceName(referenceName));
                    if (regReference == null) {
                        regReference = new RegReference();
                        regReference.setRegServiceId(regServiceId);
                        regReference.setEntity(reqReference.getEntity());
                        regReference.setReferenceDescription(reqReference.getReferenceDescription());
                        regReference.setReferenceName(referenceName);
                        regReference.setSearchField(reqReference.getSearchField());
                        regReference.setListDescFormat(reqReference.getListDescFormat());
                        regReference.setOrderField(reqReference.getOrderField());
                        regReference.setSearchTable(reqReference.getSearchTable());
                        regReference.setSelectHandler(reqReference.getSelectHandler());
                        environment().create(regReference);
                    } else {
                        regReference.setEntity(reqReference.getEntity());
                        regReference.setReferenceDescription(reqReference.getReferenceDescription());
                        regReference.setSearchField(reqReference.getSearchField());
                        regReference.setListDescFormat(reqReference.getListDescFormat());
                        regReference.setOrderField(reqReference.getOrderField());
                        regReference.setSearchTable(reqReference.getSearchTable());
                        regReference.setSelectHandler(reqReference.getSelectHandler());
                        environment().updateByIdVersion(regReference);
                    }
                }
            }          

            // Tables rewrite entity, label, description, columns and legends; the table name of an
            // existing row stays as found.
            if (!DataUtils.isBlank(req.getTables())) {
                for (Table reqTable : req.getTables()) {
                    String tableName = SharedCommonUtils.ensureLongNameReference(applicationName, reqTable.getTableName());
                    RegTable regTable = environment()
                            .find(new RegTableQuery().regServiceId(regServiceId).tableName(tableName));
                    if (regTable == null) {
                        regTable = new RegTable();
                        regTable.setRegServiceId(regServiceId);
                        regTable.setEntity(reqTable.getEntity());
                        regTable.setLabel(reqTable.getLabel());
                        regTable.setTableDescription(reqTable.getTableDescription());
                        regTable.setTableName(tableName);
                        populateChildList(regTable, reqTable);
                        environment().create(regTable);
                    } else {
                        regTable.setEntity(reqTable.getEntity());
                        regTable.setLabel(reqTable.getLabel());
                        regTable.setTableDescription(reqTable.getTableDescription());
                        populateChildList(regTable, reqTable);
                        environment().updateByIdVersion(regTable);
                    }
                }
            }          
        }
    }

    /**
     * Replaces an enumeration's items with new copies of the request items in request order. An
     * empty or absent request list sets the immutable empty list, leaving the enumeration with no
     * items.
     */
    private void populateChildList(RegEnumeration regEnumeration, Enumeration req) {
        List<RegEnumerationItem> items = Collections.emptyList();
        if (!DataUtils.isBlank(req.getItems())) {
            items = new ArrayList<RegEnumerationItem>();
            for (EnumerationItem reqEnumItem : req.getItems()) {
                RegEnumerationItem regEnumItem = new RegEnumerationItem();
                regEnumItem.setCode(reqEnumItem.getCode());
                regEnumItem.setItemLabel(reqEnumItem.getLabel());
                regEnumItem.setColor(reqEnumItem.getColor());
                items.add(regEnumItem);
            }
        }

        regEnumeration.setItems(items);
    }

    /**
     * Replaces a report's parameters with new copies in request order, carrying type, editor,
     * default value and mandatory flag; with no parameters the immutable empty list is set.
     */
    private void populateChildList(RegReport regReport, Report req) {
        List<RegReportParam> params = Collections.emptyList();
        if (!DataUtils.isBlank(req.getParams())) {
            params = new ArrayList<RegReportParam>();
            for (ReportParam reqReportParam : req.getParams()) {
                RegReportParam regReportParam = new RegReportParam();
                regReportParam.setType(reqReportParam.getType());
                regReportParam.setName(reqReportParam.getName());
                regReportParam.setDescription(reqReportParam.getDescription());
                regReportParam.setLabel(reqReportParam.getLabel());
                regReportParam.setDefaultVal(reqReportParam.getDefaultVal());
                regReportParam.setEditor(reqReportParam.getEditor());
                regReportParam.setMandatory(reqReportParam.isMandatory());
                params.add(regReportParam);
            }
        }

        regReport.setParams(params);
    }

    /**
     * Replaces a dashboard's options with name and label copies in request order, or the immutable
     * empty list when the request has none.
     */
    private void populateChildList(RegDashboard regDashboard, Dashboard req) {
        List<RegDashboardOption> options = Collections.emptyList();
        if (!DataUtils.isBlank(req.getOptions())) {
            options = new ArrayList<RegDashboardOption>();
            for (DashboardOption reqDashboardOption : req.getOptions()) {
                RegDashboardOption regDashboardOption = new RegDashboardOption();
                regDashboardOption.setName(reqDashboardOption.getName());
                regDashboardOption.setLabel(reqDashboardOption.getLabel());
                options.add(regDashboardOption);
            }
        }

        regDashboard.setOptions(options);
    }

    /**
     * Builds the step list and, for each step, its own user-action list; each level falls back to
     * the immutable empty list when the request has none. For example, a workflow with 3 steps
     * where only the second declares 2 actions yields 3 RegWorkflowStep objects, the first and
     * third holding empty action lists.
     */
    private void populateChildList(RegWorkflow regWorkflow, Workflow req) {
        List<RegWorkflowStep> steps = Collections.emptyList();
        if (!DataUtils.isBlank(req.getSteps())) {
            steps = new ArrayList<RegWorkflowStep>();
            for (WorkflowStep reqWorkflowStep : req.getSteps()) {
                RegWorkflowStep regWorkflowStep = new RegWorkflowStep();
                regWorkflowStep.setStepName(reqWorkflowStep.getName());
                regWorkflowStep.setStepDescription(reqWorkflowStep.getDescription());
                regWorkflowStep.setStepLabel(reqWorkflowStep.getLabel());
                regWorkflowStep.setApplet(reqWorkflowStep.getApplet());
                regWorkflowStep.setType(reqWorkflowStep.getType());
                
                // Reset for every step, so an empty user-action list never carries over to the
                // next step.
                List<RegWorkflowUserAction> userActions = Collections.emptyList();
                if (!DataUtils.isBlank(reqWorkflowStep.getUserActions())) {
                    userActions = new ArrayList<RegWorkflowUserAction>();
                    for (WorkflowUserAction reqWorkflowUserAction : reqWorkflowStep.getUserActions()) {
                        RegWorkflowUserAction regWorkflowUserAction = new RegWorkflowUserAction();
                        regWorkflowUserAction.setUserActionName(reqWorkflowUserAction.getName());
                        regWorkflowUserAction.setUserActionLabel(reqWorkflowUserAction.getLabel());
                        regWorkflowUserAction.setHighlight(reqWorkflowUserAction.getHighlight());
                        userActions.add(regWorkflowUserAction);
                    }
                }
                
                regWorkflowStep.setUserActions(userActions);
                steps.add(regWorkflowStep);
            }
        }

        regWorkflow.setSteps(steps);
    }

    /**
     * Rebuilds an application's applets from the request. Each applet name is qualified with the
     * application name through ensureLongNameReference, the same way the other registry names are
     * built in performApplicationRegistration, while all other applet fields are copied as given.
     */
    private void populateChildList(RegApplication regApplication, ApplicationRegistrationReq req) {
        List<RegApplet> applets = Collections.emptyList();
        if (!DataUtils.isBlank(req.getApplets())) {
            final String applicationName = req.getApplicationName();
            applets = new ArrayList<RegApplet>();
            for (Applet reqApplet : req.getApplets()) {
                RegApplet regApplet = new RegApplet();
                regApplet.setAppletName(SharedCommonUtils.ensureLongNameReference(applicationName, reqApplet.getAppletName()));
                regApplet.setAppletDescription(reqApplet.getAppletDescription());
                regApplet.setEntity(reqApplet.getEntity());
                regApplet.setIcon(reqApplet.getIcon());
                regApplet.setLabel(reqApplet.getLabel());
                regApplet.setType(reqApplet.getType());
                regApplet.setCreateForm(reqApplet.getCreateForm());
                regApplet.setMaintainForm(reqApplet.getMaintainForm());
                regApplet.setTable(reqApplet.getTable());
                regApplet.setPrimary(reqApplet.isPrimary());
                regApplet.setPortalAccess(reqApplet.isPortalAccess());
                // Options fall back to the immutable empty list per applet, so an applet without
                // options never shares a mutable list with another.
                List<RegAppletOption> regAppletOptions = Collections.emptyList();
                if (!DataUtils.isBlank(reqApplet.getOptions())) {
                    regAppletOptions = new ArrayList<RegAppletOption>();
                    for (AppletOption option : reqApplet.getOptions()) {
                        RegAppletOption regAppletOption = new RegAppletOption();
                        regAppletOption.setName(option.getName());
                        regAppletOption.setLabel(option.getLabel());
                        regAppletOptions.add(regAppletOption);
                    }
                }

                regApplet.setOptions(regAppletOptions);
                applets.add(regApplet);
            }
        }

        regApplication.setApplets(applets);
    }

    /**
     * Columns and legends are rebuilt independently, so a request with columns but no legends
     * yields new column rows and an empty legend list, and the other way round.
     */
    private void populateChildList(RegTable regTable, Table reqTable) {
        List<RegTableColumn> columns = Collections.emptyList();
        if (!DataUtils.isBlank(reqTable.getColumns())) {
            columns = new ArrayList<RegTableColumn>();
            for (TableColumn reqColumn : reqTable.getColumns()) {
                RegTableColumn regTableColumn = new RegTableColumn();
                regTableColumn.setField(reqColumn.getField());
                regTableColumn.setLabel(reqColumn.getLabel());
                regTableColumn.setLinkAct(reqColumn.getLinkAct());
                regTableColumn.setOrder(reqColumn.getOrder());
                regTableColumn.setRenderWidget(reqColumn.getRenderWidget());
                regTableColumn.setWidthRatio(reqColumn.getWidthRatio());
                columns.add(regTableColumn);
            }
        }

        regTable.setColumns(columns);
        
        List<RegTableLegend> legends = Collections.emptyList();
        if (!DataUtils.isBlank(reqTable.getLegends())) {
            legends = new ArrayList<RegTableLegend>();
            for (TableLegend reqLegend : reqTable.getLegends()) {
                RegTableLegend regTableLegend = new RegTableLegend();
                regTableLegend.setColor(reqLegend.getColor());
                regTableLegend.setLabel(reqLegend.getLabel());
                legends.add(regTableLegend);
            }
        }

        regTable.setLegends(legends);
    }

    /**
     * Rebuilds the form tree three levels down, tabs, then sections, then fields, keeping request
     * order at each level; any level missing from the request becomes the immutable empty list for
     * its parent only.
     */
    private void populateChildList(RegForm regForm, Form reqForm) {
        List<RegFormTab> tabs = Collections.emptyList();
        if (!DataUtils.isBlank(reqForm.getTabs())) {
            tabs = new ArrayList<RegFormTab>();
            for (FormTab reqTab : reqForm.getTabs()) {
                RegFormTab regFormTab = new RegFormTab();
                regFormTab.setContentType(reqTab.getContentType());
                regFormTab.setLabel(reqTab.getLabel());
                regFormTab.setTabName(reqTab.getTabName());
                regFormTab.setChildApplet(reqTab.getChildApplet());
                regFormTab.setParentFieldName(reqTab.getParentFieldName());
                List<RegFormSection> sections = Collections.emptyList();
                if (!DataUtils.isBlank(reqTab.getSections())) {
                    sections = new ArrayList<RegFormSection>();
                    for (FormSection reqSection : reqTab.getSections()) {
                        RegFormSection regFormSection = new RegFormSection();
                        regFormSection.setColumns(reqSection.getColumns());
                        regFormSection.setLabel(reqSection.getLabel());
                        regFormSection.setSectionName(reqSection.getSectionName());
                        List<RegFormField> fields = Collections.emptyList();
                        if (!DataUtils.isBlank(reqSection.getFields())) {
                            fields = new ArrayList<RegFormField>();
                            for (FormField reqField : reqSection.getFields()) {
                                RegFormField regFormField = new RegFormField();
                                regFormField.setColumn(reqField.getColumn());
                                regFormField.setFieldName(reqField.getFieldName());
                                regFormField.setFieldLabel(reqField.getFieldLabel());
                                regFormField.setInputWidget(reqField.getInputWidget());
                                // The request value is read through isRequired, while
                                // getServiceDetails later reads the stored value through
                                // getRequired.
                                regFormField.setRequired(reqField.isRequired());
                                fields.add(regFormField);
                            }
                        }

                        regFormSection.setFields(fields);
                        sections.add(regFormSection);
                    }
                }

                regFormTab.setSections(sections);
                tabs.add(regFormTab);
            }
        }

        regForm.setTabs(tabs);
    }

    /**
     * Replaces an entity's fields and attachments, each from its own request list and each falling
     * back to the immutable empty list, so an entity can end up with fields but no attachments.
     */
    private void populateChildList(RegEntity regEntity, Entity reqEntity) {
        List<RegEntityField> fields = Collections.emptyList();
        if (!DataUtils.isBlank(reqEntity.getFields())) {
            fields = new ArrayList<RegEntityField>();
            for (EntityField reqField : reqEntity.getFields()) {
                RegEntityField regEntityField = new RegEntityField();
                regEntityField.setEntity(reqField.getEntity());
                regEntityField.setFieldName(reqField.getFieldName());
                regEntityField.setInputWidget(reqField.getInputWidget());
                regEntityField.setLabel(reqField.getLabel());
                regEntityField.setBasicSearch(reqField.isBasicSearch());
                regEntityField.setNullable(reqField.isNullable());
                regEntityField.setArray(reqField.isArray());
                regEntityField.setType(reqField.getType());
                fields.add(regEntityField);
            }
        }

        regEntity.setFields(fields);
        
        // Built separately from the field list, so a missing attachment list does not affect the
        // fields set just above.
        List<RegEntityAttachment> attachments = Collections.emptyList();
        if (!DataUtils.isBlank(reqEntity.getAttachments())) {
            attachments = new ArrayList<RegEntityAttachment>();
            for (EntityAttachment reqAttachment : reqEntity.getAttachments()) {
                RegEntityAttachment regEntityAttachment = new RegEntityAttachment();
                regEntityAttachment.setName(reqAttachment.getName());
                regEntityAttachment.setLabel(reqAttachment.getLabel());
                regEntityAttachment.setType(reqAttachment.getType());
                attachments.add(regEntityAttachment);
            }
        }

        regEntity.setAttachments(attachments);
    }

}

/*
 * Tests the registry business service against the container database: service registration,
 * application registration, the read-back of details, and the rule that a new email settings row
 * deactivates the old one. serviceReq builds a ServiceRegistrationReq from a source and its
 * function codes. appReq builds an ApplicationRegistrationReq with one item at every level, each
 * labelled with a marker v so a second registration can be told from the first. Tests register,
 * then count rows per entity class or read back ServiceDetails and ApplicationDetails. onTearDown
 * clears email settings and the listed registry tables after each test.
 */
package com.solvovel.janus.b2c.shared.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.solvovel.enterprise.data.common.registration.ApplicationRegistrationReq;
import com.solvovel.enterprise.data.common.registration.ServiceRegistrationReq;
import com.solvovel.enterprise.data.common.registration.application.Applet;
import com.solvovel.enterprise.data.common.registration.application.AppletOption;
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
import com.solvovel.flowcentral.messaging.os.data.constants.OSMessagingFunction;
import com.solvovel.janus.b2c.shared.entities.installation.EmailSettings;
import com.solvovel.janus.b2c.shared.entities.registry.RegApplet;
import com.solvovel.janus.b2c.shared.entities.registry.RegApplication;
import com.solvovel.janus.b2c.shared.entities.registry.RegDashboard;
import com.solvovel.janus.b2c.shared.entities.registry.RegDataImport;
import com.solvovel.janus.b2c.shared.entities.registry.RegEntity;
import com.solvovel.janus.b2c.shared.entities.registry.RegEnumeration;
import com.solvovel.janus.b2c.shared.entities.registry.RegEnumerationItem;
import com.solvovel.janus.b2c.shared.entities.registry.RegForm;
import com.solvovel.janus.b2c.shared.entities.registry.RegFormField;
import com.solvovel.janus.b2c.shared.entities.registry.RegFunction;
import com.solvovel.janus.b2c.shared.entities.registry.RegReference;
import com.solvovel.janus.b2c.shared.entities.registry.RegReport;
import com.solvovel.janus.b2c.shared.entities.registry.RegService;
import com.solvovel.janus.b2c.shared.entities.registry.RegServiceQuery;
import com.solvovel.janus.b2c.shared.entities.registry.RegTable;
import com.solvovel.janus.b2c.shared.entities.registry.RegWorkflow;
import com.solvovel.janus.b2c.shared.entities.registry.RegWorkflowUserAction;
import com.tcdng.unify.core.AbstractUnifyComponentTest;
import com.tcdng.unify.core.ApplicationComponents;
import com.tcdng.unify.core.database.Database;
import com.tcdng.unify.core.database.DatabaseTransactionManager;

/**
 * Registry service tests, through the container's database.
 */
public class JanusB2CSharedRegistryModuleServiceTest extends AbstractUnifyComponentTest {

    /**
     * The registry service is looked up by component name in onSetup.
     */
    private JanusB2CSharedRegistryModuleService registry;

    @Test
    public void serviceRegisteredAgainKeepsIdReplacesFunctionsAndDropsApplications() throws Exception {
        // performServiceRegistration returns the functions it registered as OSMessagingFunction
        // values, in order, and codes turns them into strings.
        assertEquals(Arrays.asList("f1", "f2"), codes(registry.performServiceRegistration(serviceReq("svc-a", "f1", "f2"))));
        // The id is kept to check that the second registration updates this row instead of
        // creating another one.
        Long id = regServiceId("svc-a");
        registry.performApplicationRegistration(appReq("svc-a", "v1"));
        assertEquals("app", registry.findAllApplications("svc-a").get(0).getName());
        assertTrue(registry.isRegisteredService("svc-a"));
        // Each registered function code maps back to its service, so f2 resolves to svc-a.
        assertEquals("svc-a", registry.getServiceByDelegateFunction(OSMessagingFunction.fromCode("f2")).get());

        // Registering with only f3 replaces the function list instead of merging it. The same
        // registration also removes the service's applications and their applets, so an
        // application has to be registered again after its service is.
        assertEquals(Arrays.asList("f3"), codes(registry.performServiceRegistration(serviceReq("svc-a", "f3"))));
        assertEquals(id, regServiceId("svc-a"));
        assertEquals(1, countAll(RegService.class));
        assertEquals(1, countAll(RegFunction.class));
        assertFalse(registry.getServiceByDelegateFunction(OSMessagingFunction.fromCode("f1")).isPresent());
        assertTrue(registry.findAllApplications("svc-a").isEmpty());
        assertEquals(0, countAll(RegApplet.class));
    }

    @Test
    public void findAllOtherServicesLeavesOutTheExcludedOne() throws Exception {
        // With no function codes, the varargs give each service an empty function list.
        registry.performServiceRegistration(serviceReq("svc-a"));
        registry.performServiceRegistration(serviceReq("svc-b"));
        // findAllOtherServices returns every service except the one whose id is passed.
        assertEquals(1, registry.findAllOtherServices("svc-a").size());
        assertEquals("svc-b", registry.findAllOtherServices("svc-a").get(0).getServiceId());
    }

    @Test
    public void applicationReadsBackAtEveryLevelAndRegisteringAgainUpdates() throws Exception {
        registry.performServiceRegistration(serviceReq("svc-a", "f1"));
        registry.performServiceRegistration(serviceReq("svc-b"));
        // v1 and then v2 are registered under the same application name. Each class must then
        // count exactly one row, so the second registration updates in place at every level, and
        // the v2 labels read back show that the children were refreshed too.
        registry.performApplicationRegistration(appReq("svc-a", "v1"));
        registry.performApplicationRegistration(appReq("svc-a", "v2"));
        // The class is written in full because this file imports the registration Entity type
        // under the simple name Entity.
        for (Class<? extends com.tcdng.unify.common.database.Entity> c : Arrays.asList(RegApplication.class,
                RegApplet.class, RegEnumeration.class, RegEnumerationItem.class, RegDashboard.class, RegReport.class,
                RegDataImport.class, RegWorkflow.class, RegWorkflowUserAction.class, RegEntity.class, RegForm.class,
                RegFormField.class, RegReference.class, RegTable.class)) {
            // The simple class name is the failure message, so a failed count names the entity at
            // fault.
            assertEquals(c.getSimpleName(), 1, countAll(c));
        }

        ServiceDetails details = registry.getServiceDetails("svc-a");
        // Names come back qualified by the application name, so enum becomes app.enum, imp becomes
        // app.imp and ref becomes app.ref.
        assertEquals("app.enum", details.getEnums().get(0).getName());
        assertEquals("v2", details.getEnums().get(0).getItems().get(0).getLabel());
        assertEquals("v2", details.getDashboards().get(0).getOptions().get(0).getLabel());
        assertEquals("v2", details.getReports().get(0).getParams().get(0).getLabel());
        assertEquals("app.imp", details.getDataImports().get(0).getName());
        assertEquals("v2", details.getWorkflows().get(0).getSteps().get(0).getUserActions().get(0).getLabel());
        assertEquals("v2", details.getEntities().get(0).getFields().get(0).getLabel());
        assertEquals("v2", details.getEntities().get(0).getAttachments().get(0).getLabel());
        // Form fields sit under a tab and a section, and each level is reached at index 0.
        FormSection section = details.getForms().get(0).getTabs().get(0).getSections().get(0);
        assertEquals("v2", section.getFields().get(0).getFieldLabel());
        assertEquals("app.ref", details.getReferences().get(0).getReferenceName());
        assertEquals("v2", details.getTables().get(0).getColumns().get(0).getLabel());
        assertEquals("v2", details.getTables().get(0).getLegends().get(0).getLabel());
        assertEquals("v2", registry.getApplicationDetails("svc-a", "app").getApplets().get(0).getOptions().get(0)
                .getLabel());
        // A service with no applications returns empty lists, not null, since isEmpty is called
        // directly.
        assertTrue(registry.getServiceDetails("svc-b").getForms().isEmpty());
    }

    @Test
    public void applicationOfUnknownSourceIsNotStored() throws Exception {
        // svc-x was never registered as a service, so its application is dropped: no application
        // or enumeration rows are stored, and its details read back empty.
        registry.performApplicationRegistration(appReq("svc-x", "v1"));
        assertEquals(0, countAll(RegApplication.class));
        assertEquals(0, countAll(RegEnumeration.class));
        assertTrue(registry.getServiceDetails("svc-x").getEnums().isEmpty());
    }

    @Test
    public void newEmailSettingsLeaveOnlyItselfActive() throws Exception {
        // Saving a second EmailSettings row must switch off the first, which is read back by id to
        // check that isActive is false.
        Long firstId = (Long) createRecord(emailSettings());
        createRecord(emailSettings());
        assertFalse(findRecord(EmailSettings.class, firstId).isActive());
    }

    @Override
    protected void doAddSettingsAndDependencies() throws Exception {
        addContainerSetting("flowcentral.application.os.integrationserviceid", "janus-test");
    }

    @Override
    protected void onSetup() throws Exception {
        registry = (JanusB2CSharedRegistryModuleService) getComponent("janus-b2c-shared-registry-businessservice");
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onTearDown() throws Exception {
        // EmailSettings and the listed registry tables are cleared after every test so row counts
        // start from zero.
        deleteAll(EmailSettings.class, RegEnumeration.class, RegDashboard.class, RegReport.class, RegDataImport.class,
                RegWorkflow.class, RegEntity.class, RegForm.class, RegReference.class, RegTable.class,
                RegApplication.class, RegService.class);
    }

    /**
     * Reads only the id column, inside a transaction this helper opens and closes itself, matching
     * on the serviceId business key.
     */
    private Long regServiceId(String serviceId) throws Exception {
        DatabaseTransactionManager tm = (DatabaseTransactionManager) getComponent(
                ApplicationComponents.APPLICATION_DATABASETRANSACTIONMANAGER);
        tm.beginTransaction();
        try {
            // value returns one field of the matching row. serviceId is unique, so at most one row
            // can match.
            return ((Database) getComponent(ApplicationComponents.APPLICATION_DATABASE)).value(Long.class, "id",
                    new RegServiceQuery().serviceId(serviceId));
        } finally {
            tm.endTransaction();
        }
    }

    /**
     * The returned order is kept, so the assertions check order as well as content.
     */
    private static List<String> codes(List<OSMessagingFunction> functions) {
        List<String> codes = new ArrayList<String>();
        for (OSMessagingFunction function : functions) {
            codes.add(function.code());
        }

        return codes;
    }

    /**
     * The source is also the service id, and the service name is the source plus -name, e.g.
     * svc-a-name. The version, short name and vendor values are fixed.
     */
    private static ServiceRegistrationReq serviceReq(String source, String... functions) {
        ServiceRegistrationReq req = new ServiceRegistrationReq();
        req.setSource(source);
        req.setSourceVersion("1.0");
        req.setServiceShortName("SVC");
        req.setServiceName(source + "-name");
        req.setServiceDescription("Service " + source);
        req.setVendorName("Vendor");
        req.setVendorDomain("vendor.test");
        // The varargs array is wrapped as it is, so passing no codes gives an empty function list.
        req.setFunctions(Arrays.asList(functions));
        return req;
    }

    /**
     * v is written into every label at every level that has one, so reading v2 back at any level
     * shows that level was updated by the second call.
     */
    private static ApplicationRegistrationReq appReq(String source, String v) {
        ApplicationRegistrationReq req = new ApplicationRegistrationReq();
        req.setSource(source);
        req.setApplicationName("app");
        req.setApplicationDescription("Application");
        req.setLabel(v);
        req.setModule("mod");
        // One applet with one option, whose label getApplicationDetails reads back.
        AppletOption appletOption = new AppletOption();
        appletOption.setName("opt");
        appletOption.setLabel(v);
        Applet applet = new Applet();
        applet.setAppletName("applet");
        applet.setAppletDescription("Applet");
        applet.setOptions(Arrays.asList(appletOption));
        req.setApplets(Arrays.asList(applet));

        // One enumeration named enum, with one item coded R.
        EnumerationItem item = new EnumerationItem();
        item.setCode("R");
        item.setLabel(v);
        Enumeration enumeration = new Enumeration();
        enumeration.setName("enum");
        enumeration.setDescription("Enumeration");
        enumeration.setLabel(v);
        enumeration.setItems(Arrays.asList(item));
        req.setEnums(Arrays.asList(enumeration));

        DashboardOption dashboardOption = new DashboardOption();
        dashboardOption.setName("opt");
        dashboardOption.setLabel(v);
        Dashboard dashboard = new Dashboard();
        dashboard.setName("dash");
        dashboard.setDescription("Dashboard");
        dashboard.setOptions(Arrays.asList(dashboardOption));
        req.setDashboards(Arrays.asList(dashboard));

        ReportParam param = new ReportParam();
        param.setName("param");
        param.setType("string");
        param.setLabel(v);
        Report report = new Report();
        report.setName("rep");
        report.setDescription("Report");
        report.setParams(Arrays.asList(param));
        req.setReports(Arrays.asList(report));

        DataImport dataImport = new DataImport();
        dataImport.setName("imp");
        dataImport.setDescription("Import");
        dataImport.setLabel(v);
        req.setDataImports(Arrays.asList(dataImport));

        // The step points at app.applet and the workflow at app.ent, both qualified by the
        // application name app.
        WorkflowUserAction userAction = new WorkflowUserAction();
        userAction.setName("approve");
        userAction.setLabel(v);
        WorkflowStep step = new WorkflowStep();
        step.setName("start");
        step.setDescription("Start");
        // The step label stays Start, so the test reads v from the user action below it.
        step.setLabel("Start");
        step.setApplet("app.applet");
        step.setUserActions(Arrays.asList(userAction));
        Workflow workflow = new Workflow();
        workflow.setName("wf");
        workflow.setDescription("Workflow");
        workflow.setLabel(v);
        workflow.setEntity("app.ent");
        workflow.setSteps(Arrays.asList(step));
        req.setWorkflows(Arrays.asList(workflow));

        // One entity with one field and one attachment, both labelled v, which the test reads back
        // from details.getEntities.
        EntityField entityField = new EntityField();
        entityField.setFieldName("code");
        entityField.setLabel(v);
        entityField.setType("string");
        entityField.setInputWidget("ui-text");
        EntityAttachment attachment = new EntityAttachment();
        attachment.setName("photo");
        attachment.setLabel(v);
        attachment.setType("image");
        Entity entity = new Entity();
        entity.setEntityName("ent");
        entity.setEntityDescription("Entity");
        entity.setFields(Arrays.asList(entityField));
        entity.setAttachments(Arrays.asList(attachment));
        req.setEntities(Arrays.asList(entity));

        // The form field sits at column 0 in section main, whose columns value is TYPE_1, and the
        // test reads back its fieldLabel.
        FormField formField = new FormField();
        formField.setFieldName("code");
        formField.setFieldLabel(v);
        formField.setInputWidget("ui-text");
        formField.setColumn(0);
        FormSection section = new FormSection();
        section.setSectionName("main");
        section.setColumns("TYPE_1");
        section.setFields(Arrays.asList(formField));
        FormTab tab = new FormTab();
        tab.setTabName("tab");
        tab.setLabel("Tab");
        tab.setContentType("form");
        tab.setSections(Arrays.asList(section));
        Form form = new Form();
        form.setFormName("form");
        form.setFormDescription("Form");
        form.setEntity("app.ent");
        form.setTabs(Arrays.asList(tab));
        req.setForms(Arrays.asList(form));

        // A reference has no label, so the test checks its qualified name app.ref instead.
        Reference reference = new Reference();
        reference.setReferenceName("ref");
        reference.setReferenceDescription("Reference");
        reference.setEntity("app.ent");
        req.setReferences(Arrays.asList(reference));

        // One table with a column on field code and one legend, both labelled v. They are stored
        // as RegTable with its column and legend child rows.
        TableColumn column = new TableColumn();
        column.setField("code");
        column.setLabel(v);
        TableLegend legend = new TableLegend();
        legend.setColor("red");
        legend.setLabel(v);
        Table table = new Table();
        table.setTableName("tbl");
        table.setTableDescription("Table");
        table.setEntity("app.ent");
        table.setColumns(Arrays.asList(column));
        table.setLegends(Arrays.asList(legend));
        req.setTables(Arrays.asList(table));
        return req;
    }

    /**
     * Each call builds a row with the same values, and nothing here sets the active flag, so the
     * activation test depends on what the save does.
     */
    private static EmailSettings emailSettings() {
        EmailSettings emailSettings = new EmailSettings();
        emailSettings.setSenderName("Sender");
        emailSettings.setSenderEmail("sender@vendor.test");
        emailSettings.setSmtpHostAddress("localhost");
        emailSettings.setSmtpUsername("user");
        emailSettings.setSmtpPassword("secret");
        emailSettings.setSmtpSecurityType("NONE");
        emailSettings.setSmtpHostPort(25);
        return emailSettings;
    }
}

/*
 * Starts a Unify container from the classpath types plus the working folder's conf/unify.xml. It
 * then calls the two shared business services by component name and prints each answer, structured
 * ones as indented JSON. The registry gets the same service and application requests in two
 * passes, and lookups then run against what the second pass left stored. One privilege component
 * is cast to three interfaces and used to synchronize a menu of privileges for the sample service
 * and this program's own integration service id. It then selects two of them for role ADMIN, saves
 * the choice and queries the result. The finally block shuts the container down and ends the JVM
 * whatever happened in between.
 */
package com.solvovel.janus.b2c.example;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;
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
import com.solvovel.enterprise.data.common.registration.application.Table;
import com.solvovel.enterprise.data.common.registration.application.TableColumn;
import com.solvovel.enterprise.data.common.registration.application.TableLegend;
import com.solvovel.enterprise.data.common.registration.application.Workflow;
import com.solvovel.enterprise.data.common.registration.application.WorkflowStep;
import com.solvovel.enterprise.data.common.registration.application.WorkflowUserAction;
import com.solvovel.enterprise.data.janus.privilege.ItemPrivilege;
import com.solvovel.flowcentral.common.business.ApplicationPrivilegeManager;
import com.solvovel.flowcentral.messaging.os.data.constants.OSMessagingFunction;
import com.solvovel.enterprise.b2c.shared.business.RolePrivilegeAssignmentProvider;
import com.solvovel.janus.b2c.shared.business.JanusB2CSharedPrivilegeModuleService;
import com.solvovel.janus.b2c.shared.business.JanusB2CSharedRegistryModuleService;
import com.tcdng.unify.core.Unify;
import com.tcdng.unify.core.UnifyContainer;
import com.tcdng.unify.core.UnifyContainerConfig;
import com.tcdng.unify.core.UnifyContainerEnvironment;
import com.tcdng.unify.core.data.IndentedSelectInfo;
import com.tcdng.unify.core.util.TypeRepository;
import com.tcdng.unify.core.util.TypeUtils;
import com.tcdng.unify.core.util.UnifyConfigUtils;

/**
 * Plays the platform's part: boots the container with the program's own settings and working
 * folder (no web server), registers a sample service and application twice, registers privileges
 * and saves a role's choice, and prints what the registry and privilege services answer.
 */
public class PlatformCallsExample {

    /**
     * ObjectWriter is immutable in Jackson, so this one pretty-printing instance serves every
     * print call.
     */
    private static final ObjectWriter JSON = new ObjectMapper().writerWithDefaultPrettyPrinter();

    public static void main(String[] args) throws Exception {
        // An optional first argument names the working folder; without it the folder is resolved
        // relative to the current directory, so the program must be started from where
        // 001_installation lives.
        final String workingFolder = args.length > 0 ? args[0] : "001_installation";
        // The same classpath type repository feeds the component configuration read next and,
        // later, the container environment.
        TypeRepository tr = TypeUtils.getTypeRepositoryFromClasspath();
        UnifyContainerConfig.Builder uccb = UnifyContainerConfig.newBuilder();
        UnifyConfigUtils.readConfigFromTypeRepository(uccb, tr);
        uccb.deploymentMode(true);
        // try-with-resources closes the file once the XML is read; a missing file throws
        // FileNotFoundException out of main before any container exists, so the finally block
        // below is not reached.
        try (InputStream in = new FileInputStream(workingFolder + "/conf/unify.xml")) {
            UnifyConfigUtils.readConfigFromXml(uccb, in, workingFolder);
        }
        // An empty interface array starts no request interfaces, and only warnings and worse are
        // logged, keeping the console output down to the printed results.
        uccb.setProperty("application.interfaces", new String[0]);
        uccb.setProperty("application.logger.level", "warn");
        // Startup initializes the components; from here on any failure passes through the finally
        // block, which shuts the container down.
        UnifyContainer container = Unify.startup(new UnifyContainerEnvironment(tr, workingFolder), uccb.build());
        try {
            // Components are looked up by name and cast; a wrong name or a type that does not
            // match throws, and the container is still shut down.
            JanusB2CSharedRegistryModuleService registry = (JanusB2CSharedRegistryModuleService) container
                    .getComponent("janus-b2c-shared-registry-businessservice");
            // Two identical passes show how the registry answers a service and application it
            // already holds; each pass builds fresh request objects.
            for (int i = 1; i <= 2; i++) {
                System.out.println("== Registration " + i);
                List<String> functions = new ArrayList<String>();
                // Each returned messaging function is reduced to its code so the line prints as a
                // plain list of strings.
                for (OSMessagingFunction function : registry.performServiceRegistration(serviceRequest())) {
                    functions.add(function.code());
                }
                System.out.println("performServiceRegistration: " + functions);
                // Nothing is printed for this call; what it stored shows in the application
                // lookups below.
                registry.performApplicationRegistration(applicationRequest());
            }

            // These lookups run after both passes, so they reflect the state left by the second
            // registration.
            print("getServiceDetails(svc-sample)", registry.getServiceDetails("svc-sample"));
            print("getApplicationDetails(svc-sample, sales)", registry.getApplicationDetails("svc-sample", "sales"));
            print("findAllApplications(svc-sample)", registry.findAllApplications("svc-sample"));
            print("findAllOtherServices(svc-sample)", registry.findAllOtherServices("svc-sample"));
            System.out.println("isRegisteredService(svc-sample): " + registry.isRegisteredService("svc-sample"));
            // svc-none is never registered here, giving the negative case beside svc-sample.
            System.out.println("isRegisteredService(svc-none): " + registry.isRegisteredService("svc-none"));
            // sample.order.create is one of the function codes the service request declares, so
            // this asks which service owns that delegate function.
            System.out.println("getServiceByDelegateFunction(sample.order.create): "
                    + registry.getServiceByDelegateFunction(OSMessagingFunction.fromCode("sample.order.create")));

            // The component is fetched once and cast to three interfaces, so all three views below
            // act on the same instance and its state.
            Object privilegeService = container.getComponent("janus-b2c-shared-privilege-businessservice");
            JanusB2CSharedPrivilegeModuleService privileges = (JanusB2CSharedPrivilegeModuleService) privilegeService;
            RolePrivilegeAssignmentProvider assignment = (RolePrivilegeAssignmentProvider) privilegeService;
            ApplicationPrivilegeManager manager = (ApplicationPrivilegeManager) privilegeService;
            // This program's own integration service id is read from container settings; the loop
            // below registers the same menu under it as well as under svc-sample.
            final String thisServiceId = container.getSetting("flowcentral.application.os.integrationserviceid")
                    .toString();
            // Both service ids get the identical menu, items and selection, so their two printouts
            // can be compared side by side.
            for (String serviceId : Arrays.asList("svc-sample", thisServiceId)) {
                privileges.synchronrizePrivileges(serviceId, "menu", "sales", "Sales", "Sales menu",
                        Arrays.asList(new ItemPrivilege("orders", "form", "sales", "Orders", "Order form"),
                                new ItemPrivilege("invoices", "form", "sales", "Invoices", "Invoice form"),
                                new ItemPrivilege("ord-add", "action", "orders", "Add Order", "Add an order")));
                // Every entry's selected flag is overwritten on the next lines, so whatever ADMIN
                // held before, only orders and ord-add end up chosen and invoices is cleared.
                List<IndentedSelectInfo> infos = assignment.getPrivileges("ADMIN", serviceId);
                for (IndentedSelectInfo info : infos) {
                    info.setSelected("orders".equals(info.getCode()) || "ord-add".equals(info.getCode()));
                }
                // The whole list goes back, including the unselected entry; the second
                // getPrivileges call prints what was stored rather than the local edits.
                assignment.savePrivileges("ADMIN", serviceId, infos);
                print("getPrivileges(ADMIN, " + serviceId + ") after savePrivileges",
                        assignment.getPrivileges("ADMIN", serviceId));
            }

            // Queried after both loop passes, so both service ids have had privileges synchronized
            // by now.
            print("getPrivilegeServices()", assignment.getPrivilegeServices());
            // The saves above selected orders and ord-add for ADMIN and left invoices out, which
            // these role and privilege queries can be checked against.
            System.out.println("findRolePrivileges(ADMIN): " + manager.findRolePrivileges(null, "ADMIN"));
            System.out.println("findPrivilegeRoles(ord-add): " + manager.findPrivilegeRoles(null, "ord-add"));
            // invoices was synchronized but never selected, so this call and the last one tell a
            // registered privilege apart from an assigned one.
            System.out.println("isRegisteredPrivilege(invoices): " + manager.isRegisteredPrivilege(null, "invoices"));
            System.out.println("isRoleWithPrivilege(ADMIN, orders): " + manager.isRoleWithPrivilege("ADMIN", "orders"));
            System.out.println("isRoleWithPrivilege(ADMIN, invoices): " + manager.isRoleWithPrivilege("ADMIN", "invoices"));
        } finally {
            // Periodic work of the container keeps its threads: end them with the JVM
            container.shutdown();
            // The JVM stops here, so an exception thrown in the try block never leaves main and
            // the exit status is 0 either way.
            System.exit(0);
        }
    }

    /**
     * The source svc-sample is the key every registry lookup in main uses.
     */
    private static ServiceRegistrationReq serviceRequest() {
        ServiceRegistrationReq req = new ServiceRegistrationReq();
        req.setSource("svc-sample");
        req.setSourceVersion("1.2");
        req.setServiceShortName("SMP");
        req.setServiceName("sampleService");
        req.setServiceDescription("Sample Service");
        req.setVendorName("Sample Vendor");
        req.setVendorDomain("sample.test");
        // fromCode in main looks up sample.order.create, which must stay in this list for that
        // lookup to name this service.
        req.setFunctions(Arrays.asList("sample.order.create", "sample.order.cancel"));
        return req;
    }

    /**
     * Builds one definition of each kind for application sales under source svc-sample.
     * Definitions carry bare names such as order, orderForm and orderTable, while cross references
     * use qualified names such as sales.order, sales.orderForm and sales.manageOrders.
     */
    private static ApplicationRegistrationReq applicationRequest() {
        ApplicationRegistrationReq req = new ApplicationRegistrationReq();
        req.setSource("svc-sample");
        req.setApplicationName("sales");
        req.setApplicationDescription("Sales");
        req.setLabel("Sales");
        req.setModule("commerce");

        AppletOption appletOption = new AppletOption();
        appletOption.setName("printable");
        appletOption.setLabel("Printable");
        Applet applet = new Applet();
        applet.setAppletName("manageOrders");
        applet.setAppletDescription("Manage Orders");
        applet.setLabel("Orders");
        applet.setType("MANAGE_ENTITYLIST");
        // Refers to the entity defined below under the bare name order.
        applet.setEntity("sales.order");
        applet.setIcon("file");
        // The same form serves both create and maintain; it is the orderForm defined below.
        applet.setCreateForm("sales.orderForm");
        applet.setMaintainForm("sales.orderForm");
        applet.setTable("sales.orderTable");
        applet.setPrimary(true);
        applet.setPortalAccess(false);
        applet.setOptions(Arrays.asList(appletOption));
        req.setApplets(Arrays.asList(applet));

        EnumerationItem item = new EnumerationItem();
        item.setCode("OPN");
        item.setLabel("Open");
        item.setColor("green");
        Enumeration enumeration = new Enumeration();
        enumeration.setName("orderStatus");
        enumeration.setDescription("Order Status");
        enumeration.setLabel("Status");
        enumeration.setItems(Arrays.asList(item));
        req.setEnums(Arrays.asList(enumeration));

        DashboardOption dashboardOption = new DashboardOption();
        dashboardOption.setName("daily");
        dashboardOption.setLabel("Daily");
        Dashboard dashboard = new Dashboard();
        dashboard.setName("salesDashboard");
        dashboard.setDescription("Sales Dashboard");
        dashboard.setOptions(Arrays.asList(dashboardOption));
        req.setDashboards(Arrays.asList(dashboard));

        ReportParam reportParam = new ReportParam();
        reportParam.setName("fromDate");
        reportParam.setDescription("From Date");
        reportParam.setLabel("From");
        reportParam.setType("DATE");
        reportParam.setEditor("!ui-date");
        reportParam.setDefaultVal("today");
        reportParam.setMandatory(true);
        Report report = new Report();
        report.setName("salesReport");
        report.setDescription("Sales Report");
        report.setTitle("Sales");
        report.setParams(Arrays.asList(reportParam));
        req.setReports(Arrays.asList(report));

        DataImport dataImport = new DataImport();
        dataImport.setName("orderImport");
        dataImport.setDescription("Order Import");
        dataImport.setLabel("Import Orders");
        req.setDataImports(Arrays.asList(dataImport));

        WorkflowUserAction userAction = new WorkflowUserAction();
        userAction.setName("approve");
        userAction.setLabel("Approve");
        userAction.setHighlight("GREEN");
        WorkflowStep step = new WorkflowStep();
        step.setName("review");
        step.setDescription("Review Order");
        step.setLabel("Review");
        step.setType("USER_ACTION");
        // The workflow step and the case applet both point at the manageOrders applet defined
        // above.
        step.setApplet("sales.manageOrders");
        step.setUserActions(Arrays.asList(userAction));
        Workflow workflow = new Workflow();
        workflow.setName("orderApproval");
        workflow.setDescription("Order Approval");
        workflow.setLabel("Approval");
        workflow.setEntity("sales.order");
        workflow.setCasePrefix("ORD");
        workflow.setCaseApplet("sales.manageOrders");
        // The braces hold orderNo, the field the entity defines below.
        workflow.setDescFormat("Order {orderNo}");
        workflow.setManualSubmission(true);
        workflow.setSteps(Arrays.asList(step));
        req.setWorkflows(Arrays.asList(workflow));

        // orderNo is the only entity field, and the form field, reference search and order fields,
        // and table column below all name it.
        EntityField field = new EntityField();
        field.setFieldName("orderNo");
        field.setLabel("Order No.");
        field.setType("STRING");
        field.setEntity("sales.order");
        field.setInputWidget("application.text");
        field.setBasicSearch(true);
        EntityAttachment attachment = new EntityAttachment();
        attachment.setName("invoice");
        attachment.setLabel("Invoice");
        attachment.setType("PDF");
        // Named order without a prefix; every other definition refers to it as sales.order.
        Entity entity = new Entity();
        entity.setEntityName("order");
        entity.setEntityDescription("Order");
        entity.setFields(Arrays.asList(field));
        entity.setAttachments(Arrays.asList(attachment));
        req.setEntities(Arrays.asList(entity));

        FormField formField = new FormField();
        formField.setFieldName("orderNo");
        formField.setFieldLabel("Order No.");
        formField.setInputWidget("application.text");
        formField.setColumn(0);
        formField.setRequired(true);
        FormSection section = new FormSection();
        section.setSectionName("basic");
        section.setLabel("Basic");
        section.setColumns("TYPE_2");
        section.setFields(Arrays.asList(formField));
        FormTab tab = new FormTab();
        tab.setTabName("main");
        tab.setLabel("Main");
        tab.setContentType("MINIFORM");
        tab.setSections(Arrays.asList(section));
        Form form = new Form();
        form.setFormName("orderForm");
        form.setFormDescription("Order Form");
        form.setEntity("sales.order");
        form.setTabs(Arrays.asList(tab));
        req.setForms(Arrays.asList(form));

        Reference reference = new Reference();
        reference.setReferenceName("orderRef");
        reference.setReferenceDescription("Order Reference");
        reference.setEntity("sales.order");
        reference.setSearchField("orderNo");
        // The reference searches through the orderTable defined below.
        reference.setSearchTable("sales.orderTable");
        reference.setListDescFormat("{orderNo}");
        reference.setOrderField("orderNo");
        req.setReferences(Arrays.asList(reference));

        TableColumn column = new TableColumn();
        column.setField("orderNo");
        column.setLabel("Order No.");
        column.setRenderWidget("application.label");
        column.setWidthRatio(2);
        TableLegend legend = new TableLegend();
        legend.setColor("red");
        legend.setLabel("Overdue");
        Table table = new Table();
        table.setTableName("orderTable");
        table.setTableDescription("Order Table");
        table.setEntity("sales.order");
        table.setLabel("Orders");
        table.setColumns(Arrays.asList(column));
        table.setLegends(Arrays.asList(legend));
        req.setTables(Arrays.asList(table));
        return req;
    }

    /**
     * Serializes the value as indented JSON; a null value prints as null. A type Jackson cannot
     * serialize throws out of main, which still runs the shutdown in the finally block.
     */
    private static void print(String caption, Object value) throws Exception {
        System.out.println(caption + ": " + JSON.writeValueAsString(value));
    }
}

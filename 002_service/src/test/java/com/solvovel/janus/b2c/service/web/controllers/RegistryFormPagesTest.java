/*
 * Tests the view pages of the service registry for a registered service, an application, an applet
 * and a workflow. onSetup clears the four registry tables and creates one service with one
 * application, and the tests use their ids; the applet and workflow tests add their own record
 * under these. view opens a view link the way a GET would. It checks the controller's class, that
 * the form is in view mode, and that save does nothing. value reads a column-0 field and checks
 * that it is read-only. The application and workflow forms also show fields of their parent
 * service.
 */
package com.solvovel.janus.b2c.service.web.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import com.solvovel.enterprise.b2c.application.data.AbstractForm.FormMode;
import com.solvovel.enterprise.b2c.application.data.EntityForm;
import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntityFormPageBean;
import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntityFormPageController;
import com.solvovel.janus.b2c.service.constants.ServicePathConstants;
import com.solvovel.janus.b2c.shared.entities.registry.RegApplet;
import com.solvovel.janus.b2c.shared.entities.registry.RegApplication;
import com.solvovel.janus.b2c.shared.entities.registry.RegService;
import com.solvovel.janus.b2c.shared.entities.registry.RegWorkflow;
import com.tcdng.unify.core.AbstractUnifyComponentTest;
import com.tcdng.unify.core.data.Input;
import com.tcdng.unify.web.ControllerFinder;
import com.tcdng.unify.web.PathInfoRepository;
import com.tcdng.unify.web.WebApplicationComponents;
import com.tcdng.unify.web.constant.ResultMappingConstants;
import com.tcdng.unify.web.constant.UnifyWebRequestAttributeConstants;
import com.tcdng.unify.web.http.HttpRequestParameters;
import com.tcdng.unify.web.ui.PageRequestContextUtil;
import com.tcdng.unify.web.ui.UIControllerUtil;
import com.tcdng.unify.web.ui.WebUIApplicationComponents;

/**
 * Registered service, application, applet and workflow forms, opened by the view links of their
 * search pages.
 */
public class RegistryFormPagesTest extends AbstractUnifyComponentTest {

    /**
     * Id of the service created in onSetup; the application and the workflow point at it, and
     * their views show its fields.
     */
    private Long serviceId;

    /**
     * Id of the application created in onSetup, which is the parent of the applet record.
     */
    private Long applicationId;

    @Test
    public void viewLinkShowsRegisteredServiceReadOnly() throws Exception {
        EntityForm form = view(ServicePathConstants.REGISTEREDSERVICE_VIEW_PATH, serviceId,
                RegisteredServiceFormController.class);
        assertEquals("Orders", value(form, "serviceName"));
        assertEquals("2.1", value(form, "serviceVersion"));
    }

    @Test
    public void viewLinkShowsRegisteredApplicationWithItsService() throws Exception {
        EntityForm form = view(ServicePathConstants.REGISTEREDAPPLICATION_VIEW_PATH, applicationId,
                RegisteredApplicationFormController.class);
        assertEquals("ordering", value(form, "applicationName"));
        // serviceId here is the parent service's text id orders-svc, not its numeric row id.
        assertEquals("orders-svc", value(form, "serviceId"));
        assertEquals("Orders", value(form, "serviceName"));
        assertEquals("2.1", value(form, "serviceVersion"));
    }

    @Test
    public void viewLinkShowsRegisteredApplet() throws Exception {
        RegApplet applet = new RegApplet();
        applet.setRegApplicationId(applicationId);
        applet.setAppletName("orderList");
        applet.setAppletDescription("Order list");
        applet.setLabel("Orders");
        // createRecord returns the new applet's id, which goes straight into the view link.
        EntityForm form = view(ServicePathConstants.REGISTEREDAPPLET_VIEW_PATH, (Long) createRecord(applet),
                RegisteredApletFormController.class);
        assertEquals("orderList", value(form, "appletName"));
        assertEquals("Orders", value(form, "label"));
    }

    @Test
    public void viewLinkShowsRegisteredWorkflowWithItsService() throws Exception {
        RegWorkflow workflow = new RegWorkflow();
        workflow.setRegServiceId(serviceId);
        workflow.setWorkflowName("approveOrder");
        workflow.setWorkflowDescription("Approve order");
        workflow.setWorkflowLabel("Approval");
        workflow.setEntity("order");
        EntityForm form = view(ServicePathConstants.REGISTEREDWORKFLOW_VIEW_PATH, (Long) createRecord(workflow),
                RegisteredWorkflowFormController.class);
        assertEquals("approveOrder", value(form, "workflowName"));
        // The workflow view shows the text id and version of the service it points at.
        assertEquals("orders-svc", value(form, "serviceId"));
        assertEquals("2.1", value(form, "serviceVersion"));
    }

    @Override
    protected void onSetup() throws Exception {
        // Workflows and applets are deleted before applications, and applications before services,
        // so rows that point at a service or an application are gone before their parent.
        deleteAll(RegWorkflow.class, RegApplet.class, RegApplication.class, RegService.class);
        RegService service = new RegService();
        service.setServiceId("orders-svc");
        service.setServiceName("Orders");
        service.setServiceVersion("2.1");
        serviceId = (Long) createRecord(service);
        RegApplication application = new RegApplication();
        application.setRegServiceId(serviceId);
        application.setApplicationName("ordering");
        application.setApplicationDescription("Ordering");
        applicationId = (Long) createRecord(application);
    }

    @Override
    protected void onTearDown() throws Exception {

    }

    /**
     * Opens a view link as a browser's GET of it does, and checks that it reaches the form
     * controller and shows the record read-only.
     */
    private EntityForm view(String viewPath, Long id, Class<?> controllerClass) throws Exception {
        // Fills the id into the template and splits the link at its first ?, so the template must
        // carry a query, and each &-separated piece must contain =.
        final String link = viewPath.replace("{0}", String.valueOf(id));
        final String path = link.substring(0, link.indexOf('?'));
        final Map<String, String> params = new HashMap<String, String>();
        for (String param : link.substring(link.indexOf('?') + 1).split("&")) {
            params.put(param.substring(0, param.indexOf('=')), param.substring(param.indexOf('=') + 1));
        }

        ((PageRequestContextUtil) getComponent(WebUIApplicationComponents.APPLICATION_PAGEREQUESTCONTEXTUTIL))
                .setRequestAttribute(UnifyWebRequestAttributeConstants.PARAMETERS, new HttpRequestParameters() {
                    // Only getParameter answers from the parsed link; the parameter map is always
                    // empty.
                    @Override
                    public String getParameter(String paramName) {
                        return params.get(paramName);
                    }

                    @Override
                    public Map<String, String[]> getParameterMap() {
                        return Collections.emptyMap();
                    }
                });
        PathInfoRepository pir = (PathInfoRepository) getComponent(
                WebApplicationComponents.APPLICATION_PATHINFOREPOSITORY);
        Object controller = ((ControllerFinder) getComponent(WebApplicationComponents.APPLICATION_CONTROLLERFINDER))
                .findController(pir.getControllerPathParts(path));
        // Checks that the path resolves to the expected controller class before the page is
        // loaded.
        assertTrue(controllerClass.isInstance(controller));
        ((UIControllerUtil) getComponent(WebUIApplicationComponents.APPLICATION_UICONTROLLERUTIL))
                .loadRequestPage(pir.getControllerPathParts(path));
        AbstractEntityFormPageController<?, ?> page = (AbstractEntityFormPageController<?, ?>) controller;
        page.indexPage();
        // Save returning NONE shows that the view page refuses to save.
        assertEquals(ResultMappingConstants.NONE, page.save());
        EntityForm form = ((AbstractEntityFormPageBean<?>) page.getPage().getPageBean()).getForm();
        assertEquals(FormMode.VIEW, form.getMode());
        return form;
    }

    private Object value(EntityForm form, String name) {
        for (Input<?> input : form.getColumn0Inputs()) {
            if (input.getName().equals(name)) {
                // Every field read must be read-only; a name not found in column 0 returns null,
                // and the equality assertion that follows then fails.
                assertTrue(input.getEditor().endsWith(" readOnly:true"));
                return input.getTypeValue();
            }
        }

        return null;
    }
}

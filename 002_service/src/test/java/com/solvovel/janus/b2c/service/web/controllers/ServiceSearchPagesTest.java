/*
 * Drives the registered-application search controller against the database in the same steps a
 * browser's requests would take. The test seeds two services with one application each, then loads
 * the search page and checks the initial result rows and the shape of the result table. It then
 * narrows the rows with search text and checks the forward path for viewing one record. onSetup
 * empties both tables first, so the row counts asserted start from zero. The two helpers return
 * the generated Long ids, which are later used to match rows and to build the expected path.
 */
package com.solvovel.janus.b2c.service.web.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.List;

import org.junit.Test;

import com.solvovel.janus.b2c.service.constants.ServicePathConstants;
import com.solvovel.janus.b2c.shared.entities.registry.RegApplication;
import com.solvovel.janus.b2c.shared.entities.registry.RegService;
import com.tcdng.unify.core.AbstractUnifyComponentTest;
import com.tcdng.unify.web.ControllerFinder;
import com.tcdng.unify.web.PathInfoRepository;
import com.tcdng.unify.web.WebApplicationComponents;
import com.tcdng.unify.web.ui.PageRequestContextUtil;
import com.tcdng.unify.web.ui.UIControllerUtil;
import com.tcdng.unify.web.ui.WebUIApplicationComponents;
import com.tcdng.unify.web.ui.constant.PageRequestParameterConstants;
import com.tcdng.unify.web.ui.widget.control.Table;

/**
 * Registered applications search page, driven through its controller as a browser's requests
 * drive it.
 */
public class ServiceSearchPagesTest extends AbstractUnifyComponentTest {

    @Test
    public void applicationSearchShowsAndNarrowsByServiceName() throws Exception {
        // Orders is created before Billing, and the asserts below expect rows in that same order.
        final Long ordersId = createApplication(createService("orders", "Orders"), "orderEntry");
        final Long billingId = createApplication(createService("billing", "Billing"), "invoicing");

        final String path = ServicePathConstants.REGISTEREDAPPLICATION_SEARCH_PATH;
        // The same controller path parts are used to find the controller and to load its request
        // page, and both happen before indexPage and getPage are called.
        PathInfoRepository pir = (PathInfoRepository) getComponent(
                WebApplicationComponents.APPLICATION_PATHINFOREPOSITORY);
        RegisteredApplicationSearchController page = (RegisteredApplicationSearchController) ((ControllerFinder) getComponent(
                WebApplicationComponents.APPLICATION_CONTROLLERFINDER)).findController(pir.getControllerPathParts(path));
        ((UIControllerUtil) getComponent(WebUIApplicationComponents.APPLICATION_UICONTROLLERUTIL))
                .loadRequestPage(pir.getControllerPathParts(path));
        // With no search text set, indexPage is expected to list both seeded applications.
        page.indexPage();
        RegisteredApplicationSearchPageBean bean = (RegisteredApplicationSearchPageBean) page.getPage().getPageBean();
        List<RegApplication> rows = bean.getResultList();
        assertEquals(2, rows.size());
        // serviceName is never set by createApplication. It is a list-only value read through
        // regServiceId from the RegService row, so it is only filled when rows come back from a
        // listing.
        assertEquals("Orders", rows.get(0).getServiceName());
        assertEquals("Billing", rows.get(1).getServiceName());
        // The widget is looked up by its short name, resultTbl. The test expects no serial-number
        // column and exactly four columns.
        Table table = page.getPage().getWidgetByShortName(Table.class, "resultTbl");
        assertFalse(table.isSerialNumbers());
        assertEquals(4, table.getColumnList().size());

        // Neither orders nor orderEntry contains the text bill, so only the billing application is
        // expected to remain.
        bean.setSearchText("bill");
        page.search();
        assertEquals(1, bean.getResultList().size());
        assertEquals(billingId, bean.getResultList().get(0).getId());

        ((PageRequestContextUtil) getComponent(WebUIApplicationComponents.APPLICATION_PAGEREQUESTCONTEXTUTIL))
                .setRequestAttribute(PageRequestParameterConstants.TARGET_VALUE, String.valueOf(ordersId));
        // viewRecord takes the record id from the TARGET_VALUE request attribute set just above,
        // and it is expected to return the forwardtopath result.
        assertEquals("forwardtopath", page.viewRecord());
        // For example, if ordersId is 7, the expected forward path is the search path followed by
        // /edit?act=view&id=7.
        assertEquals(path + "/edit?act=view&id=" + ordersId, bean.getForwardPath());
    }

    @Override
    protected void onSetup() throws Exception {
        // RegApplication is listed before RegService because its rows hold a foreign key to
        // RegService.
        deleteAll(RegApplication.class, RegService.class);
    }

    @Override
    protected void onTearDown() throws Exception {

    }

    /**
     * Returns the generated id of the new service, cast to Long, for use as the foreign key of an
     * application.
     */
    private Long createService(String serviceId, String serviceName) throws Exception {
        RegService regService = new RegService();
        regService.setServiceId(serviceId);
        regService.setServiceName(serviceName);
        return (Long) createRecord(regService);
    }

    /**
     * The description is derived from the name, so invoicing becomes "invoicing application".
     */
    private Long createApplication(Long regServiceId, String name) throws Exception {
        RegApplication regApplication = new RegApplication();
        regApplication.setRegServiceId(regServiceId);
        regApplication.setApplicationName(name);
        regApplication.setApplicationDescription(name + " application");
        return (Long) createRecord(regApplication);
    }
}

/*
 * Tests the email settings history and messaging peer search pages through their controllers, with
 * records created straight in the database beforehand. open loads a search page by its path and
 * runs indexPage, after which the result list is already filled. search sets the search text and
 * reruns the query. clickRow puts the clicked row's id into the request before firing a row
 * action, and the action leaves a forward path on the page bean. The tests check which rows appear
 * and in what order, the column counts, button visibility, and the forward path each action
 * builds.
 */
package com.solvovel.janus.b2c.installation.web.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntitySearchPageBean;
import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntitySearchPageController;
import com.solvovel.flowcentral.common.entities.BaseAuditEntity;
import com.solvovel.janus.b2c.installation.constants.InstallationPathConstants;
import com.solvovel.janus.b2c.shared.entities.installation.EmailSettings;
import com.solvovel.janus.b2c.shared.entities.installation.MessagingPeer;
import com.tcdng.unify.core.AbstractUnifyComponentTest;
import com.tcdng.unify.core.ApplicationComponents;
import com.tcdng.unify.core.criterion.Update;
import com.tcdng.unify.core.database.Database;
import com.tcdng.unify.core.database.DatabaseTransactionManager;
import com.tcdng.unify.web.ControllerFinder;
import com.tcdng.unify.web.PathInfoRepository;
import com.tcdng.unify.web.WebApplicationComponents;
import com.tcdng.unify.web.constant.ResultMappingConstants;
import com.tcdng.unify.web.ui.PageRequestContextUtil;
import com.tcdng.unify.web.ui.UIControllerUtil;
import com.tcdng.unify.web.ui.WebUIApplicationComponents;
import com.tcdng.unify.web.ui.constant.PageRequestParameterConstants;
import com.tcdng.unify.web.ui.widget.Widget;
import com.tcdng.unify.web.ui.widget.control.Table;

/**
 * Email settings history and messaging peer search pages, driven through their controllers as a
 * browser's requests drive them.
 */
public class InstallationSearchPagesTest extends AbstractUnifyComponentTest {

    @Test
    public void historyListsOnlyInactiveSettingsNewestFirstAndOnlyViews() throws Exception {
        // Creation times of 1000, 2000 and 3000 ms give a fixed order: the active Current record
        // is left out, leaving Newer first and then Old.
        final Long oldId = createEmailSettings("Old", "old@janus.test", false, 1000L);
        final Long newId = createEmailSettings("Newer", "newer@janus.test", false, 2000L);
        createEmailSettings("Current", "current@janus.test", true, 3000L);

        AbstractEntitySearchPageController<?, ?> page = open(InstallationPathConstants.EMAILSETTINGSHIST_SEARCH_PATH);
        assertEquals(newId, rows(page).get(0).getId());
        assertEquals(oldId, rows(page).get(1).getId());
        assertEquals(2, rows(page).size());
        // The history page shows no create button.
        assertFalse(page.getPage().getWidgetByShortName(Widget.class, "createBtn").isVisible());
        Table table = page.getPage().getWidgetByShortName(Table.class, "resultTbl");
        // The result table numbers its rows and has seven columns.
        assertTrue(table.isSerialNumbers());
        assertEquals(7, table.getColumnList().size());

        // old@ narrows the results to the Old record alone.
        search(page, "old@");
        assertEquals(1, rows(page).size());
        assertEquals(oldId, rows(page).get(0).getId());

        // Viewing forwards to the history create path in view mode for the clicked id, while
        // editing is not offered and returns NONE.
        assertEquals("forwardtopath", clickRow(page::viewRecord, oldId));
        assertEquals(InstallationPathConstants.EMAILSETTINGSHIST_CREATE_PATH + "?act=view&id=" + oldId,
                bean(page).getForwardPath());
        assertEquals(ResultMappingConstants.NONE, clickRow(page::editRecord, oldId));
    }

    @Test
    public void messagingPeerSearchNarrowsByNameAndOffersAllActions() throws Exception {
        final Long crmId = createPeer("crm", "CRM", "Customer Hub");
        final Long payId = createPeer("pay", "PAY", "Payments Gateway");

        AbstractEntitySearchPageController<?, ?> page = open(InstallationPathConstants.MESSAGINGPEER_SEARCH_PATH);
        assertEquals(2, rows(page).size());
        // The crm peer, created first, is listed first.
        assertEquals(crmId, rows(page).get(0).getId());
        // The peer result table has nine columns.
        assertEquals(9, page.getPage().getWidgetByShortName(Table.class, "resultTbl").getColumnList().size());

        search(page, "gateway");
        assertEquals(1, rows(page).size());
        assertEquals(payId, rows(page).get(0).getId());

        // Search text made only of spaces brings back every row, as empty text would.
        search(page, "  ");
        assertEquals(2, rows(page).size());

        assertTrue(page.getPage().getWidgetByShortName(Widget.class, "createBtn").isVisible());
        // createRecord forwards to the create path with no query.
        assertEquals("forwardtopath", page.createRecord());
        assertEquals(InstallationPathConstants.MESSAGINGPEER_CREATE_PATH, bean(page).getForwardPath());
        // Edit and delete both forward to the create path, with act=update or act=delete and the
        // clicked row's id.
        clickRow(page::editRecord, payId);
        assertEquals(InstallationPathConstants.MESSAGINGPEER_CREATE_PATH + "?act=update&id=" + payId,
                bean(page).getForwardPath());
        clickRow(page::deleteRecord, crmId);
        assertEquals(InstallationPathConstants.MESSAGINGPEER_CREATE_PATH + "?act=delete&id=" + crmId,
                bean(page).getForwardPath());
    }

    @Override
    protected void onSetup() throws Exception {
        // Each test starts with no email settings or peers, so the row counts and positions above
        // hold.
        deleteAll(EmailSettings.class, MessagingPeer.class);
    }

    @Override
    protected void onTearDown() throws Exception {

    }

    /**
     * Opens a search page as a GET of its path does.
     */
    private AbstractEntitySearchPageController<?, ?> open(String path) throws Exception {
        // Unlike the form pages, no request parameters are set: the path alone resolves the
        // controller and loads its page, and indexPage then fills the first results.
        PathInfoRepository pir = (PathInfoRepository) getComponent(
                WebApplicationComponents.APPLICATION_PATHINFOREPOSITORY);
        AbstractEntitySearchPageController<?, ?> page = (AbstractEntitySearchPageController<?, ?>) ((ControllerFinder) getComponent(
                WebApplicationComponents.APPLICATION_CONTROLLERFINDER)).findController(pir.getControllerPathParts(path));
        ((UIControllerUtil) getComponent(WebUIApplicationComponents.APPLICATION_UICONTROLLERUTIL))
                .loadRequestPage(pir.getControllerPathParts(path));
        page.indexPage();
        return page;
    }

    private void search(AbstractEntitySearchPageController<?, ?> page, String text) throws Exception {
        // The page bean keeps the search text, and search returns refreshresults once the rows are
        // reloaded.
        bean(page).setSearchText(text);
        assertEquals("refreshresults", page.search());
    }

    /**
     * Fires a row link's action as its click does: the link's value, the row id, is the target.
     */
    private String clickRow(Callable<String> action, Long id) throws Exception {
        ((PageRequestContextUtil) getComponent(WebUIApplicationComponents.APPLICATION_PAGEREQUESTCONTEXTUTIL))
                .setRequestAttribute(PageRequestParameterConstants.TARGET_VALUE, String.valueOf(id));
        // The target value must be set before the call, because that value names the row the
        // action works on.
        return action.call();
    }

    private AbstractEntitySearchPageBean<?> bean(AbstractEntitySearchPageController<?, ?> page) throws Exception {
        return (AbstractEntitySearchPageBean<?>) page.getPage().getPageBean();
    }

    /**
     * Reads the page bean's current result list, so each call sees the latest search.
     */
    private List<? extends BaseAuditEntity> rows(AbstractEntitySearchPageController<?, ?> page) throws Exception {
        return bean(page).getResultList();
    }

    private Long createEmailSettings(String name, String email, boolean active, long createTime) throws Exception {
        EmailSettings emailSettings = new EmailSettings();
        emailSettings.setSenderName(name);
        emailSettings.setSenderEmail(email);
        emailSettings.setSmtpHostAddress("smtp.janus.test");
        emailSettings.setSmtpUsername("ops");
        emailSettings.setSmtpPassword("secret");
        emailSettings.setSmtpSecurityType("T");
        emailSettings.setSmtpHostPort(25);
        Long id = (Long) createRecord(emailSettings);
        // Creating always activates and stamps the settings: set both as the test needs them
        Database db = (Database) getComponent(ApplicationComponents.APPLICATION_DATABASE);
        DatabaseTransactionManager tm = (DatabaseTransactionManager) getComponent(
                ApplicationComponents.APPLICATION_DATABASETRANSACTIONMANAGER);
        tm.beginTransaction();
        // Stamped at 1000, 2000 or 3000 ms after the epoch, the records sort by these times
        // whatever moment they were really created.
        db.updateById(EmailSettings.class, id, new Update().add("active", active).add("createDt", new Date(createTime)));
        tm.endTransaction();
        return id;
    }

    private Long createPeer(String appId, String shortName, String name) throws Exception {
        MessagingPeer messagingPeer = new MessagingPeer();
        messagingPeer.setAppId(appId);
        messagingPeer.setShortName(shortName);
        messagingPeer.setName(name);
        messagingPeer.setDescription(name + " peer");
        // The description is built from the name, for example Customer Hub peer.
        return (Long) createRecord(messagingPeer);
    }
}

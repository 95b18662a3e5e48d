/*
 * Exercises the email settings, email settings history and messaging peer form pages against the
 * database. open turns a link into a controller with a loaded page, and feeds the link's query
 * string to the page as request parameters before indexPage runs. fill sets input values, and save
 * or delete return the result mapping that the tests compare. The checks cover which email record
 * stays active, validation messages, read-only view mode, the next path after each action, the
 * synched flag of peers, and the housekeep system variables that saves set back to true. onSetup
 * empties both tables, so each test starts with no records.
 */
package com.solvovel.janus.b2c.installation.web.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.solvovel.enterprise.b2c.application.data.AbstractForm.FormMode;
import com.solvovel.enterprise.b2c.application.data.EntityForm;
import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntityFormPageBean;
import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntityFormPageController;
import com.solvovel.enterprise.b2c.shared.business.PlatformUtilities;
import com.solvovel.janus.b2c.installation.constants.InstallationPathConstants;
import com.solvovel.janus.b2c.shared.constants.SystemVariableNameConstants;
import com.solvovel.janus.b2c.shared.entities.installation.EmailSettings;
import com.solvovel.janus.b2c.shared.entities.installation.MessagingPeer;
import com.tcdng.unify.core.AbstractUnifyComponentTest;
import com.tcdng.unify.core.ApplicationComponents;
import com.tcdng.unify.core.criterion.Update;
import com.tcdng.unify.core.data.Input;
import com.tcdng.unify.core.database.Database;
import com.tcdng.unify.core.database.DatabaseTransactionManager;
import com.tcdng.unify.core.util.DataUtils;
import com.tcdng.unify.web.ControllerFinder;
import com.tcdng.unify.web.PathInfoRepository;
import com.tcdng.unify.web.WebApplicationComponents;
import com.tcdng.unify.web.constant.ResultMappingConstants;
import com.tcdng.unify.web.constant.UnifyWebRequestAttributeConstants;
import com.tcdng.unify.web.http.HttpRequestParameters;
import com.tcdng.unify.web.ui.PageRequestContextUtil;
import com.tcdng.unify.web.ui.UIControllerUtil;
import com.tcdng.unify.web.ui.WebUIApplicationComponents;
import com.tcdng.unify.web.ui.widget.Widget;

/**
 * Email settings, email settings history and messaging peer form pages, driven through their
 * controllers as a browser's requests drive them.
 */
public class InstallationFormPagesTest extends AbstractUnifyComponentTest {

    /**
     * The create path is the entry page: with no records it opens blank, and once a record is
     * saved it opens prefilled from that record.
     */
    private static final String EMAIL_PATH = InstallationPathConstants.EMAILSETTINGS_CREATE_PATH;

    private static final String PEER_PATH = InstallationPathConstants.MESSAGINGPEER_CREATE_PATH;

    @Test
    public void savingNewEmailSettingsMakesThemTheOnlyActiveOnes() throws Exception {
        AbstractEntityFormPageController<?, ?> page = open(EMAIL_PATH);
        // With no records yet the form starts blank and shows no cancel button.
        assertNull(input(page, "senderEmail").getTypeValue());
        assertFalse(visible(page, "cancelBtn"));
        final Long firstId = saveEmailSettings(page, "ops@janus.test");

        // The flag is cleared here so that the assertion at the end can show the second save
        // setting it back to true.
        platform().setSystemVariable(SystemVariableNameConstants.JANUS_EMAILSETTINGS_HOUSEKEEP_FLAG, false);
        page = open(EMAIL_PATH);
        assertEquals("ops@janus.test", input(page, "senderEmail").getTypeValue());
        // Reopening prefills every field, password included, so the second save only has to change
        // the email.
        assertEquals("secret", input(page, "smtpPassword").getTypeValue());
        fill(page, "senderEmail", "desk@janus.test");
        // A save from the create path names that same path as the next page.
        assertEquals("forwardnext", page.save());
        assertEquals(EMAIL_PATH, bean(page).getNextPath());

        // Saving the changed form inserts a new row: two rows now exist, the first is deactivated,
        // the new one is active, and unchanged fields such as the sender name are carried over.
        assertEquals(2, countAll(EmailSettings.class));
        assertFalse(findRecord(EmailSettings.class, firstId).isActive());
        EmailSettings second = findRecord(EmailSettings.class, form(page).getEntity().getId());
        assertTrue(second.isActive());
        assertEquals("desk@janus.test", second.getSenderEmail());
        assertEquals("Ops", second.getSenderName());
        assertEquals(Boolean.TRUE,
                platform().getSystemVariable(SystemVariableNameConstants.JANUS_EMAILSETTINGS_HOUSEKEEP_FLAG));
    }

    @Test
    public void emptyRequiredFieldAndBadEmailAreRefused() throws Exception {
        AbstractEntityFormPageController<?, ?> page = open(EMAIL_PATH);
        // senderName holds only a space and is refused as empty, and ops@janus is refused as an
        // invalid email; every other field is valid, so exactly two errors are expected, in that
        // order.
        fill(page, "senderName", " ", "senderEmail", "ops@janus", "smtpHostAddress", "smtp.janus.test",
                "smtpUsername", "ops", "smtpPassword", "secret", "smtpSecurityType", "T", "smtpHostPort", 25);
        // refreshform keeps the user on the form with its errors, and no row is written.
        assertEquals("refreshform", page.save());
        List<String> errors = form(page).getErrors();
        assertEquals(errors.toString(), 2, errors.size());
        assertTrue(errors.get(0), errors.get(0).endsWith(" is required."));
        assertTrue(errors.get(1), errors.get(1).endsWith(" is not valid email."));
        assertEquals(0, countAll(EmailSettings.class));
    }

    @Test
    public void historyShowsAnInactiveRecordReadOnly() throws Exception {
        // Saving a second record deactivates the first, which makes the first one a history entry.
        final Long id = saveEmailSettings(open(EMAIL_PATH), "old@janus.test");
        saveEmailSettings(open(EMAIL_PATH), "new@janus.test");

        // link puts the id into the view path template, and open passes the link's query
        // parameters to the page.
        AbstractEntityFormPageController<?, ?> page = open(link(InstallationPathConstants.EMAILSETTINGSHIST_VIEW_PATH, id));
        assertEquals(FormMode.VIEW, form(page).getMode());
        assertEquals("old@janus.test", input(page, "senderEmail").getTypeValue());
        // Read-only shows in the input's editor descriptor, which ends with the readOnly flag.
        assertTrue(input(page, "senderEmail").getEditor().endsWith(" readOnly:true"));
        assertFalse(visible(page, "saveBtn"));
        // Save in view mode returns NONE and leaves the record inactive.
        assertEquals(ResultMappingConstants.NONE, page.save());
        assertFalse(findRecord(EmailSettings.class, id).isActive());
    }

    @Test
    public void messagingPeerIsCreatedEditedAndDeletedAndEverySaveUnsynchsIt() throws Exception {
        AbstractEntityFormPageController<?, ?> page = open(PEER_PATH);
        fill(page, "appId", "crm", "shortName", "CRM", "name", "Crm", "description", "Customer relations");
        assertEquals("forwardnext", page.save());
        final Long id = form(page).getEntity().getId();
        // After a peer is created, the next page is the edit link of the new record.
        assertEquals(link(InstallationPathConstants.MESSAGINGPEER_EDIT_PATH, id), bean(page).getNextPath());
        // A newly created peer starts unsynched.
        assertFalse(findRecord(MessagingPeer.class, id).isSynched());

        Database db = (Database) getComponent(ApplicationComponents.APPLICATION_DATABASE);
        DatabaseTransactionManager tm = (DatabaseTransactionManager) getComponent(
                ApplicationComponents.APPLICATION_DATABASETRANSACTIONMANAGER);
        tm.beginTransaction();
        // The peer is marked synched straight in the database and the housekeep flag is cleared,
        // so the edit below can show that saving resets both.
        db.updateById(MessagingPeer.class, id, new Update().add("synched", true));
        tm.endTransaction();
        platform().setSystemVariable(SystemVariableNameConstants.JANUS_MESSAGING_PEER_HOUSEKEEP_FLAG, false);

        page = open(link(InstallationPathConstants.MESSAGINGPEER_EDIT_PATH, id));
        // localTarget is read-only and disabled on the edit page, so setting it to true below must
        // not reach the stored record.
        assertTrue(input(page, "localTarget").getEditor().endsWith(" readOnly:true disabled:true"));
        fill(page, "name", "Crm hub", "localTarget", true);
        assertEquals("forwardnext", page.save());
        MessagingPeer peer = findRecord(MessagingPeer.class, id);
        assertEquals("Crm hub", peer.getName());
        // The new name is stored, localTarget stays false, and the save marks the peer unsynched
        // again.
        assertFalse(peer.isLocalTarget());
        assertFalse(peer.isSynched());
        assertEquals(Boolean.TRUE,
                platform().getSystemVariable(SystemVariableNameConstants.JANUS_MESSAGING_PEER_HOUSEKEEP_FLAG));

        page = open(link(InstallationPathConstants.MESSAGINGPEER_DELETE_PATH, id));
        assertTrue(visible(page, "deleteBtn"));
        // Deleting leads to the search page and removes the only peer.
        assertEquals("forwardnext", page.delete());
        assertEquals(InstallationPathConstants.MESSAGINGPEER_SEARCH_PATH, bean(page).getNextPath());
        assertEquals(0, countAll(MessagingPeer.class));
    }

    @Test
    public void localTargetPeerOpensReadOnly() throws Exception {
        // The local-target peer is created straight in the database, because the edit test above
        // shows that the form does not store that flag.
        MessagingPeer peer = new MessagingPeer();
        peer.setAppId("janus");
        peer.setShortName("JNS");
        peer.setName("Janus");
        peer.setDescription("This installation");
        peer.setLocalTarget(true);
        Long id = (Long) createRecord(peer);

        // Both the edit link and the delete link open such a peer in view mode with neither
        // button, and both actions return NONE, so the single record survives.
        for (String path : new String[] { InstallationPathConstants.MESSAGINGPEER_EDIT_PATH,
                InstallationPathConstants.MESSAGINGPEER_DELETE_PATH }) {
            AbstractEntityFormPageController<?, ?> page = open(link(path, id));
            assertEquals(FormMode.VIEW, form(page).getMode());
            assertFalse(visible(page, "saveBtn"));
            assertFalse(visible(page, "deleteBtn"));
            assertEquals(ResultMappingConstants.NONE, page.save());
            assertEquals(ResultMappingConstants.NONE, page.delete());
        }

        assertEquals(1, countAll(MessagingPeer.class));
    }

    @Override
    protected void onSetup() throws Exception {
        // Clearing both tables keeps the row counts and the blank first form that the tests
        // expect.
        deleteAll(EmailSettings.class, MessagingPeer.class);
    }

    @Override
    protected void onTearDown() throws Exception {

    }

    /**
     * Opens a form page link as a browser's GET of it does.
     */
    private AbstractEntityFormPageController<?, ?> open(String link) throws Exception {
        // Splitting on ? and & gives the path first and then one name=value piece per parameter,
        // and a link without a query gives just the path. Each piece must contain =, and the value
        // is everything after its first =.
        final String[] parts = link.split("[?&]");
        final Map<String, String> params = new HashMap<String, String>();
        for (int i = 1; i < parts.length; i++) {
            params.put(parts[i].substring(0, parts[i].indexOf('=')), parts[i].substring(parts[i].indexOf('=') + 1));
        }

        ((PageRequestContextUtil) getComponent(WebUIApplicationComponents.APPLICATION_PAGEREQUESTCONTEXTUTIL))
                .setRequestAttribute(UnifyWebRequestAttributeConstants.PARAMETERS, new HttpRequestParameters() {
                    // Only getParameter answers from the parsed map; the parameter map is always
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
        // The controller is found by the path without its query, and the same path parts load the
        // page for this request.
        AbstractEntityFormPageController<?, ?> page = (AbstractEntityFormPageController<?, ?>) ((ControllerFinder) getComponent(
                WebApplicationComponents.APPLICATION_CONTROLLERFINDER)).findController(pir.getControllerPathParts(parts[0]));
        ((UIControllerUtil) getComponent(WebUIApplicationComponents.APPLICATION_UICONTROLLERUTIL))
                .loadRequestPage(pir.getControllerPathParts(parts[0]));
        // indexPage runs last, after the parameters and the request page are in place, so the form
        // loads for the link's parameters.
        page.indexPage();
        return page;
    }

    private String link(String path, Long id) {
        // Fills the {0} placeholder of a path template with the record id; a template without {0}
        // comes back unchanged.
        return path.replace("{0}", String.valueOf(id));
    }

    /**
     * Fills every required field with valid values, such as port 25 and security type T, and
     * requires the save to forward.
     */
    private Long saveEmailSettings(AbstractEntityFormPageController<?, ?> page, String email) throws Exception {
        fill(page, "senderName", "Ops", "senderEmail", email, "smtpHostAddress", "smtp.janus.test", "smtpUsername",
                "ops", "smtpPassword", "secret", "smtpSecurityType", "T", "smtpHostPort", 25);
        assertEquals("forwardnext", page.save());
        // The form holds the saved entity, so its id is the new record's id.
        return form(page).getEntity().getId();
    }

    private AbstractEntityFormPageBean<?> bean(AbstractEntityFormPageController<?, ?> page) throws Exception {
        return (AbstractEntityFormPageBean<?>) page.getPage().getPageBean();
    }

    private EntityForm form(AbstractEntityFormPageController<?, ?> page) throws Exception {
        return bean(page).getForm();
    }

    private boolean visible(AbstractEntityFormPageController<?, ?> page, String widget) throws Exception {
        return page.getPage().getWidgetByShortName(Widget.class, widget).isVisible();
    }

    /**
     * Searches column 0 and then column 1 for the named input, and returns null when no input has
     * that name.
     */
    private Input<?> input(AbstractEntityFormPageController<?, ?> page, String name) throws Exception {
        for (List<Input<?>> column : Arrays.asList(form(page).getColumn0Inputs(), form(page).getColumn1Inputs())) {
            for (Input<?> input : column) {
                if (input.getName().equals(name)) {
                    return input;
                }
            }
        }

        return null;
    }

    /**
     * Sets field values as a post of the form does.
     */
    private void fill(AbstractEntityFormPageController<?, ?> page, Object... nameValues) throws Exception {
        // Arguments alternate between name and value, so an odd count fails on the missing value;
        // values keep the Java type given here, such as the port 25 or the boolean true.
        for (int i = 0; i < nameValues.length; i += 2) {
            DataUtils.setBeanProperty(input(page, (String) nameValues[i]), "value", nameValues[i + 1]);
        }
    }

    /**
     * Platform utilities hold the system variables that the tests clear and read back.
     */
    private PlatformUtilities platform() throws Exception {
        return (PlatformUtilities) getComponent("platform-utilities");
    }
}

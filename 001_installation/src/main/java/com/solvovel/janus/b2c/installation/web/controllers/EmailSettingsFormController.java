/*
 * Drives the email settings form page, which is bound to its UPL layout and registered under the
 * email settings create path. When a new record is started, it copies the sending and retry fields
 * from the currently active settings, so the new entry begins as an editable copy. The page bean's
 * edit path is pinned to the create path, and the cancel button is hidden.
 */
package com.solvovel.janus.b2c.installation.web.controllers;

import com.solvovel.enterprise.b2c.application.data.EntityForm;
import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntityFormPageController;
import com.solvovel.enterprise.b2c.shared.data.definition.ExpandedTabSheetDef;
import com.solvovel.janus.b2c.installation.business.JanusInstallationB2CFlowCentralModuleService;
import com.solvovel.janus.b2c.installation.constants.InstallationPathConstants;
import com.solvovel.janus.b2c.shared.entities.installation.EmailSettings;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.annotation.UplBinding;

/**
 * Email settings module form controller.
 */
@Component(InstallationPathConstants.EMAILSETTINGS_CREATE_PATH)
@UplBinding("web/installation/upl/fo/emailsettingsformpage.upl")
public class EmailSettingsFormController
        extends AbstractEntityFormPageController<EmailSettings, EmailSettingsFormPageBean> {

    /**
     * Injected by the container and read only in onCreateInit to fetch the active settings.
     */
    @Configurable
    private JanusInstallationB2CFlowCentralModuleService janusInstallationB2CFlowCentralModuleService;

    public EmailSettingsFormController() {
        super(EmailSettings.class, EmailSettingsFormPageBean.class);
    }

    @Override
    protected void onInitPage() throws UnifyException {
        super.onInitPage();
        // Sets the edit path to the same path this controller is registered under.
        getPageBean().setEditPath(InstallationPathConstants.EMAILSETTINGS_CREATE_PATH);
    }

    protected ExpandedTabSheetDef getExpandedTabSheetDef() throws UnifyException {
        // No expanded tab sheet is supplied for this form.
        return null;
    }

    @Override
    protected void onCreateInit(EmailSettings emailSettings) throws UnifyException {
        EmailSettings activeEmailSettings = janusInstallationB2CFlowCentralModuleService.getActiveEmailSettings();
        // With no active record the new entity keeps its default values. Otherwise all eleven
        // fields are copied, including the SMTP password; the active flag and id are not.
        if (activeEmailSettings != null) {
            emailSettings.setSenderName(activeEmailSettings.getSenderName());
            emailSettings.setSenderEmail(activeEmailSettings.getSenderEmail());
            emailSettings.setSmtpHostAddress(activeEmailSettings.getSmtpHostAddress());
            emailSettings.setSmtpUsername(activeEmailSettings.getSmtpUsername());
            emailSettings.setSmtpPassword(activeEmailSettings.getSmtpPassword());
            emailSettings.setSmtpSecurityType(activeEmailSettings.getSmtpSecurityType());
            emailSettings.setSmtpHostPort(activeEmailSettings.getSmtpHostPort());
            emailSettings.setMessagesPerMinute(activeEmailSettings.getMessagesPerMinute());
            emailSettings.setMaxBatchSize(activeEmailSettings.getMaxBatchSize());
            emailSettings.setMaxRetries(activeEmailSettings.getMaxRetries());
            emailSettings.setRetriesInMinutes(activeEmailSettings.getRetriesInMinutes());
        }
    }

    /**
     * Switching form state makes no extra changes here.
     */
    @Override
    protected void onSwitchState(EntityForm entityForm, EmailSettings emailSettings) throws UnifyException {

    }

    protected Long createDuplicate(Long oldEntityId) throws UnifyException {
        // No duplicate is produced; the returned id is null.
        return null;
    }

    @Override
    protected void setWidgetStates() throws UnifyException {
        super.setWidgetStates();
        // Runs after the base widget states are applied, so in this pass the cancel button ends up
        // hidden whatever the base set.
        setPageWidgetVisible("cancelBtn", false);
    }
}

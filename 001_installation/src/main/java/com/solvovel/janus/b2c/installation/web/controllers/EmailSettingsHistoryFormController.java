/*
 * Form controller for email settings history records, registered under the history create path and
 * backed by the history page bean. It adds no tab sheet, no create-time prefill, no state-switch
 * handling and no duplication.
 */
package com.solvovel.janus.b2c.installation.web.controllers;

import com.solvovel.enterprise.b2c.application.data.EntityForm;
import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntityFormPageController;
import com.solvovel.enterprise.b2c.shared.data.definition.ExpandedTabSheetDef;
import com.solvovel.janus.b2c.installation.constants.InstallationPathConstants;
import com.solvovel.janus.b2c.shared.entities.installation.EmailSettings;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

/**
 * Email settings module history form controller.
 */
@Component(InstallationPathConstants.EMAILSETTINGSHIST_CREATE_PATH)
public class EmailSettingsHistoryFormController
        extends AbstractEntityFormPageController<EmailSettings, EmailSettingsHistoryFormPageBean> {

    /**
     * Unlike the main email settings controller, it declares no UPL binding and injects no module
     * service.
     */
    public EmailSettingsHistoryFormController() {
        super(EmailSettings.class, EmailSettingsHistoryFormPageBean.class);
    }

    protected ExpandedTabSheetDef getExpandedTabSheetDef() throws UnifyException {
        return null;
    }

    /**
     * Nothing is copied, so new records keep their default values.
     */
    @Override
    protected void onCreateInit(EmailSettings emailSettings) throws UnifyException {

    }

    @Override
    protected void onSwitchState(EntityForm entityForm, EmailSettings emailSettings) throws UnifyException {

    }

    protected Long createDuplicate(Long oldEntityId) throws UnifyException {
        return null;
    }
}

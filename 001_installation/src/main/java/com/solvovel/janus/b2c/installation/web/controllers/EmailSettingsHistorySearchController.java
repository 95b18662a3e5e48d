/*
 * Search page for email settings history, listing EmailSettings records through the installation
 * search base with the history search bean.
 */
package com.solvovel.janus.b2c.installation.web.controllers;

import com.solvovel.janus.b2c.installation.constants.InstallationPathConstants;
import com.solvovel.janus.b2c.shared.entities.installation.EmailSettings;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.criterion.Equals;
import com.tcdng.unify.core.criterion.Restriction;

/**
 * Email settings history search page controller.
 */
@Component(InstallationPathConstants.EMAILSETTINGSHIST_SEARCH_PATH)
public class EmailSettingsHistorySearchController extends
        AbstractInstallationSearchPageController<EmailSettings, EmailSettingsHistorySearchPageBean> {

    /**
     * Only the bean class is passed; the entity type comes from the generic parameters.
     */
    public EmailSettingsHistorySearchController() {
        super(EmailSettingsHistorySearchPageBean.class);
    }

    // History lists only inactive settings
    protected Restriction getAdditionalRestriction() throws UnifyException {
        // Because active must equal false, the record that getActiveEmailSettings returns never
        // appears in this list.
        return new Equals("active", false);
    }

}

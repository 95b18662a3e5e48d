/*
 * Defines a read-only search page for email settings records: a static search definition lists
 * sender, SMTP host and audit columns, and the constructor hands it, with the EmailSettings entity
 * type, to the shared installation search bean. Only a view action is declared, so rows open in
 * view mode and no create, edit or delete links are offered.
 */
package com.solvovel.janus.b2c.installation.web.controllers;

import com.solvovel.enterprise.b2c.shared.data.definition.SearchPageDef;
import com.solvovel.janus.b2c.shared.entities.installation.EmailSettings;
import com.tcdng.unify.core.constant.OrderType;

public class EmailSettingsHistorySearchPageBean extends AbstractInstallationSearchPageBean<EmailSettings> {

    /**
     * Rows sort newest first by createDt, whose column renders with a fixed yyyy-MM-dd HH:mm:ss
     * pattern. Only senderName and senderEmail are searchable, while the host, port and audit
     * columns are display only.
     */
    private static final SearchPageDef EMAILSETTINGSHIST_SEARCH_DEF = SearchPageDef.newBuilder()
            .title("$m{installation.emailsettingshistory.title}")
            .subTitle("$m{installation.emailsettingshistory.subtitle}")
            .viewAction("$m{installation.emailsettingshistory.view}",
                    "/fo/workspace/installation/emailsettingshistory/edit?act=view&id={0}")
            .addTableSearchField("senderName", "Sender Name")
            .addTableSearchField("senderEmail", "Sender Email")
            .addTableColumn("senderName", "$m{installation.emailsettingshistory.sendername}", "!ui-label", 2, true)
            .addTableColumn("senderEmail", "$m{installation.emailsettingshistory.senderemail}", "!ui-label", 3, true)
            .addTableColumn("smtpHostAddress", "$m{installation.emailsettingshistory.smtphostaddress}", "!ui-label", 3,
                    true)
            .addTableColumn("smtpHostPort", "$m{installation.emailsettingshistory.smtphostport}", "!ui-label", 2, true)
            .addTableColumn("createdBy", "$m{installation.emailsettingshistory.createdby}", "!ui-label", 2, true)
            .addTableColumn("createDt", "$m{installation.emailsettingshistory.createdt}",
                    "!ui-label formatter:$d{!fixeddatetimeformat pattern:$s{yyyy-MM-dd HH:mm:ss}} formatOverride:sysdatetime",
                    2, true)
            .addTableOrder(OrderType.DESCENDING, "createDt").showSerialNo(true).build();

    public EmailSettingsHistorySearchPageBean() {
        super(EmailSettings.class, EMAILSETTINGSHIST_SEARCH_DEF);
    }
}
